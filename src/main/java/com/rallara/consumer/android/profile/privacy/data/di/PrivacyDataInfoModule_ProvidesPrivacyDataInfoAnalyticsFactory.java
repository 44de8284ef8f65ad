/*
 * Supplies the PrivacyDataInfoAnalyticsTracker interface for Dagger by calling a module method
 * instead of a constructor. get() fetches a GlobalAnalyticTracker from the stored provider and
 * hands it to the module singleton PrivacyDataInfoModule.INSTANCE. The module's result is returned
 * only after a not-null check.
 */
package com.rallara.consumer.android.profile.privacy.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory implements Factory<PrivacyDataInfoAnalyticsTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PrivacyDataInfoAnalyticsTracker get() {
    // The provider is read on each get(), so the argument is whatever the GlobalAnalyticTracker
    // binding yields at call time.
    return providesPrivacyDataInfoAnalytics(globalAnalyticTrackerProvider.get());
  }

  public static PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PrivacyDataInfoModule_ProvidesPrivacyDataInfoAnalyticsFactory(globalAnalyticTrackerProvider);
  }

  public static PrivacyDataInfoAnalyticsTracker providesPrivacyDataInfoAnalytics(
      GlobalAnalyticTracker globalAnalyticTracker) {
    // The module method decides which concrete tracker comes back, so changing the implementation
    // means editing PrivacyDataInfoModule, not this factory.
    PrivacyDataInfoAnalyticsTracker tracker = PrivacyDataInfoModule.INSTANCE.providesPrivacyDataInfoAnalytics(globalAnalyticTracker);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
