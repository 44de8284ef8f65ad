/*
 * Builds PromoCodeAndGasAnalyticTrackerImpl objects for Dagger. get() asks the stored provider for
 * a GlobalAnalyticTracker and hands it to newInstance, which wraps it in a new implementation
 * instance.
 */
package com.rallara.consumer.android.account.promocodes.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeAndGasAnalyticTrackerImpl_Factory implements Factory<PromoCodeAndGasAnalyticTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PromoCodeAndGasAnalyticTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PromoCodeAndGasAnalyticTrackerImpl get() {
    // Each call yields a fresh implementation object. Sharing of the wrapped GlobalAnalyticTracker
    // depends only on the provider's own scope.
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static PromoCodeAndGasAnalyticTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PromoCodeAndGasAnalyticTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  public static PromoCodeAndGasAnalyticTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new PromoCodeAndGasAnalyticTrackerImpl(globalAnalyticTracker);
  }
}
