/*
 * Exposes the EmailVerificationModule provides-method for EmailVerificationAnalyticsTracker as a
 * Dagger factory. get() reads a GlobalAnalyticTracker and a PrefsManager from their providers and
 * routes them through the static providesEmailVerificationAnalyticsTracker. That method delegates
 * to the module's single INSTANCE and checks the result for null. The declared type is the
 * interface, so callers do not see which implementation the module returns.
 */
package com.rallara.consumer.android.account.email.verification.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.email.verification.analytics.EmailVerificationAnalyticsTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory implements Factory<EmailVerificationAnalyticsTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public EmailVerificationAnalyticsTracker get() {
    return providesEmailVerificationAnalyticsTracker(globalAnalyticTrackerProvider.get(), prefsManagerProvider.get());
  }

  public static EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new EmailVerificationModule_ProvidesEmailVerificationAnalyticsTrackerFactory(globalAnalyticTrackerProvider, prefsManagerProvider);
  }

  /**
   * Callable without a factory object when both dependencies are already at hand; if the module
   * returns null, the check below throws a NullPointerException here rather than letting the null
   * reach the injection site.
   */
  public static EmailVerificationAnalyticsTracker providesEmailVerificationAnalyticsTracker(
      GlobalAnalyticTracker globalAnalyticTracker, PrefsManager prefsManager) {
    EmailVerificationAnalyticsTracker tracker = EmailVerificationModule.INSTANCE.providesEmailVerificationAnalyticsTracker(globalAnalyticTracker, prefsManager);
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned; the tracker is returned unchanged.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
