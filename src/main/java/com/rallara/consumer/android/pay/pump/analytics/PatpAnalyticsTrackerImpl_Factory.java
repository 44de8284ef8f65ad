/*
 * Builds PatpAnalyticsTrackerImpl objects from a GlobalAnalyticTracker provider. get() reads the
 * provider and passes the value to newInstance, so every call yields a fresh tracker, and create
 * only wraps the provider in a new factory.
 */
package com.rallara.consumer.android.pay.pump.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpAnalyticsTrackerImpl_Factory implements Factory<PatpAnalyticsTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PatpAnalyticsTrackerImpl_Factory(Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PatpAnalyticsTrackerImpl get() {
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static PatpAnalyticsTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PatpAnalyticsTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold a GlobalAnalyticTracker can skip
   * the provider.
   */
  public static PatpAnalyticsTrackerImpl newInstance(GlobalAnalyticTracker globalAnalyticTracker) {
    return new PatpAnalyticsTrackerImpl(globalAnalyticTracker);
  }
}
