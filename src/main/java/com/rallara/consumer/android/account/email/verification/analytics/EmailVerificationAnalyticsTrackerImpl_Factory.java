/*
 * Supplies EmailVerificationAnalyticsTrackerImpl instances to Dagger from two providers, one for
 * GlobalAnalyticTracker and one for PrefsManager. get() draws one value from each provider and
 * passes them to newInstance, which calls the constructor; the static create() and newInstance()
 * let callers build the factory or the tracker directly.
 */
package com.rallara.consumer.android.account.email.verification.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationAnalyticsTrackerImpl_Factory implements Factory<EmailVerificationAnalyticsTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public EmailVerificationAnalyticsTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public EmailVerificationAnalyticsTrackerImpl get() {
    // The analytics tracker is fetched before the prefs manager, and both are passed in that
    // positional order to match the constructor; a new tracker results from each call.
    return newInstance(analyticTrackerProvider.get(), prefsManagerProvider.get());
  }

  public static EmailVerificationAnalyticsTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new EmailVerificationAnalyticsTrackerImpl_Factory(analyticTrackerProvider, prefsManagerProvider);
  }

  public static EmailVerificationAnalyticsTrackerImpl newInstance(
      GlobalAnalyticTracker analyticTracker, PrefsManager prefsManager) {
    return new EmailVerificationAnalyticsTrackerImpl(analyticTracker, prefsManager);
  }
}
