/*
 * Builds GasTypeSelectionAnalyticsTrackerImpl instances, each wrapping a GlobalAnalyticTracker.
 * get() pulls the tracker from the stored provider and passes it to newInstance, so every call
 * creates a new tracker implementation. create() is how a component obtains this factory.
 */
package com.rallara.consumer.android.account.gasselector;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GasTypeSelectionAnalyticsTrackerImpl_Factory implements Factory<GasTypeSelectionAnalyticsTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  public GasTypeSelectionAnalyticsTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  @Override
  public GasTypeSelectionAnalyticsTrackerImpl get() {
    return newInstance(analyticTrackerProvider.get());
  }

  public static GasTypeSelectionAnalyticsTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    return new GasTypeSelectionAnalyticsTrackerImpl_Factory(analyticTrackerProvider);
  }

  /**
   * Usable directly when a GlobalAnalyticTracker is already at hand, bypassing the provider.
   */
  public static GasTypeSelectionAnalyticsTrackerImpl newInstance(
      GlobalAnalyticTracker analyticTracker) {
    return new GasTypeSelectionAnalyticsTrackerImpl(analyticTracker);
  }
}
