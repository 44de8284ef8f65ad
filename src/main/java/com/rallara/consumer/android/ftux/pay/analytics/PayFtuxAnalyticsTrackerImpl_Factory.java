/*
 * Builds PayFtuxAnalyticsTrackerImpl for Dagger. get() pulls a GlobalAnalyticTracker from the
 * provider and passes it to the constructor through newInstance. Code that already holds a tracker
 * can call newInstance directly. Each get() call constructs a new tracker.
 */
package com.rallara.consumer.android.ftux.pay.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFtuxAnalyticsTrackerImpl_Factory implements Factory<PayFtuxAnalyticsTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PayFtuxAnalyticsTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PayFtuxAnalyticsTrackerImpl get() {
    // The provider is only resolved when get() runs, not when the factory is constructed.
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static PayFtuxAnalyticsTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PayFtuxAnalyticsTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  public static PayFtuxAnalyticsTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new PayFtuxAnalyticsTrackerImpl(globalAnalyticTracker);
  }
}
