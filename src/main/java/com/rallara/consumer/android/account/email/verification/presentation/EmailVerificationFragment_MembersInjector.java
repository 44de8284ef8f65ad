/*
 * Fills the two injected fields of EmailVerificationFragment, the installed-email-apps use case
 * and the analytics tracker. injectMembers takes one value from each provider and writes it
 * through the static inject methods. Those methods assign the fragment's fields directly, so the
 * fields cannot be private.
 */
package com.rallara.consumer.android.account.email.verification.presentation;

import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTracker;
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  private final Provider<GetInstalledEmailAppsUseCase> getInstalledEmailAppsUseCaseProvider;

  private final Provider<EmailVerificationAnalyticsTracker> analyticsTrackerProvider;

  public EmailVerificationFragment_MembersInjector(
      Provider<GetInstalledEmailAppsUseCase> getInstalledEmailAppsUseCaseProvider,
      Provider<EmailVerificationAnalyticsTracker> analyticsTrackerProvider) {
    this.getInstalledEmailAppsUseCaseProvider = getInstalledEmailAppsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    // The use case is set before the tracker; each call pulls a value from both providers, so
    // injecting the same fragment twice replaces both fields.
    injectGetInstalledEmailAppsUseCase(instance, getInstalledEmailAppsUseCaseProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<EmailVerificationFragment> create(
      Provider<GetInstalledEmailAppsUseCase> getInstalledEmailAppsUseCaseProvider,
      Provider<EmailVerificationAnalyticsTracker> analyticsTrackerProvider) {
    return new EmailVerificationFragment_MembersInjector(getInstalledEmailAppsUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Static so a component can assign the tracker without a MembersInjector; it overwrites any
   * value already in the field and performs no null check.
   */
  public static void injectAnalyticsTracker(EmailVerificationFragment instance,
      EmailVerificationAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGetInstalledEmailAppsUseCase(EmailVerificationFragment instance,
      GetInstalledEmailAppsUseCase getInstalledEmailAppsUseCase) {
    instance.getInstalledEmailAppsUseCase = getInstalledEmailAppsUseCase;
  }
}
