/*
 * Supplies a PayExplainerAnalyticsTracker to Dagger by passing a GlobalAnalyticTracker to
 * PayExplainerModule.INSTANCE.providesPayWithAppExplainerAnalyticsTracker.
 * PayExplainerAnalyticsTrackerImpl_Factory calls a constructor directly, but this factory goes
 * through the module method, so the module decides which implementation comes back. The static
 * method applies the same null check whether it is reached through get() or called directly.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory implements Factory<PayExplainerAnalyticsTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PayExplainerAnalyticsTracker get() {
    // The global tracker is fetched from its provider on every call, not when the factory is
    // created.
    return providesPayWithAppExplainerAnalyticsTracker(globalAnalyticTrackerProvider.get());
  }

  public static PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PayExplainerModule_ProvidesPayWithAppExplainerAnalyticsTrackerFactory(globalAnalyticTrackerProvider);
  }

  public static PayExplainerAnalyticsTracker providesPayWithAppExplainerAnalyticsTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    PayExplainerAnalyticsTracker tracker = PayExplainerModule.INSTANCE.providesPayWithAppExplainerAnalyticsTracker(globalAnalyticTracker);
    // Fails if the module returned null
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
