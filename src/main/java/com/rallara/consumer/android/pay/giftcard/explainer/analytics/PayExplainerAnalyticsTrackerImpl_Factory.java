/*
 * Builds PayExplainerAnalyticsTrackerImpl for Dagger from a GlobalAnalyticTracker provider. get()
 * resolves that provider on each call and passes the result to the constructor through
 * newInstance.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayExplainerAnalyticsTrackerImpl_Factory implements Factory<PayExplainerAnalyticsTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PayExplainerAnalyticsTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PayExplainerAnalyticsTrackerImpl get() {
    // Nothing is cached here, so each get() yields a new tracker. Any single-instance behaviour
    // has to come from scoping outside this factory.
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static PayExplainerAnalyticsTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PayExplainerAnalyticsTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  public static PayExplainerAnalyticsTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new PayExplainerAnalyticsTrackerImpl(globalAnalyticTracker);
  }
}
