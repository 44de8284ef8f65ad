/*
 * Builds PromoCodeAnalyticTrackerImpl objects for Dagger. The factory keeps a provider of
 * GlobalAnalyticTracker, and each get() pulls a tracker from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.rallara.consumer.android.account.promocode.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeAnalyticTrackerImpl_Factory implements Factory<PromoCodeAnalyticTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PromoCodeAnalyticTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PromoCodeAnalyticTrackerImpl get() {
    // Every call makes a new tracker implementation. Whether the GlobalAnalyticTracker inside it
    // is shared depends only on what the provider returns.
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static PromoCodeAnalyticTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PromoCodeAnalyticTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  public static PromoCodeAnalyticTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new PromoCodeAnalyticTrackerImpl(globalAnalyticTracker);
  }
}
