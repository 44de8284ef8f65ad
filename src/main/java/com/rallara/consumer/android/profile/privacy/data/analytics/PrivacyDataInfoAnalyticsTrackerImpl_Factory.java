/*
 * Creates PrivacyDataInfoAnalyticsTrackerImpl objects for Dagger. get() takes a
 * GlobalAnalyticTracker from the stored provider and passes it into the implementation's
 * constructor. create() wraps a provider in a new factory, while newInstance() builds directly
 * when a tracker is already at hand.
 */
package com.rallara.consumer.android.profile.privacy.data.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyDataInfoAnalyticsTrackerImpl_Factory implements Factory<PrivacyDataInfoAnalyticsTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PrivacyDataInfoAnalyticsTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PrivacyDataInfoAnalyticsTrackerImpl get() {
    // The provider is read on every call and no result is kept, so each get() returns a newly
    // constructed implementation.
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static PrivacyDataInfoAnalyticsTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PrivacyDataInfoAnalyticsTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  public static PrivacyDataInfoAnalyticsTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new PrivacyDataInfoAnalyticsTrackerImpl(globalAnalyticTracker);
  }
}
