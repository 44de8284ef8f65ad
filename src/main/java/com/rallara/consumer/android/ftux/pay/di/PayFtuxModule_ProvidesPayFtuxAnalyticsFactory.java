/*
 * Supplies PayFtuxAnalyticsTracker for Dagger. It delegates to the providesPayFtuxAnalytics method
 * on PayFtuxModule's shared INSTANCE, passing a GlobalAnalyticTracker from the provider, and
 * rejects a null result.
 */
package com.rallara.consumer.android.ftux.pay.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFtuxModule_ProvidesPayFtuxAnalyticsFactory implements Factory<PayFtuxAnalyticsTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PayFtuxModule_ProvidesPayFtuxAnalyticsFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PayFtuxAnalyticsTracker get() {
    return providesPayFtuxAnalytics(globalAnalyticTrackerProvider.get());
  }

  public static PayFtuxModule_ProvidesPayFtuxAnalyticsFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PayFtuxModule_ProvidesPayFtuxAnalyticsFactory(globalAnalyticTrackerProvider);
  }

  public static PayFtuxAnalyticsTracker providesPayFtuxAnalytics(
      GlobalAnalyticTracker globalAnalyticTracker) {
    PayFtuxAnalyticsTracker tracker = PayFtuxModule.INSTANCE.providesPayFtuxAnalytics(globalAnalyticTracker);
    // A provides method without a nullable marker must not return null, so this throws
    // NullPointerException at resolution time rather than letting null reach an injection site.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
