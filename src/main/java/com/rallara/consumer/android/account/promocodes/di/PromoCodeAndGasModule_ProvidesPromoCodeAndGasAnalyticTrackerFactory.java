/*
 * Supplies a PromoCodeAndGasAnalyticTracker through the PromoCodeAndGasModule singleton instead of
 * a constructor. get() resolves a GlobalAnalyticTracker from the stored provider and routes it
 * through the static providesPromoCodeAndGasAnalyticTracker. That static method is the single path
 * to the module here and can be used directly when a tracker is already available.
 */
package com.rallara.consumer.android.account.promocodes.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory implements Factory<PromoCodeAndGasAnalyticTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PromoCodeAndGasAnalyticTracker get() {
    // The tracker provider is consulted on every get(), so the module method runs once per call.
    return providesPromoCodeAndGasAnalyticTracker(globalAnalyticTrackerProvider.get());
  }

  public static PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory(globalAnalyticTrackerProvider);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNullFromProvides before it is returned; its result is ignored.
   */
  public static PromoCodeAndGasAnalyticTracker providesPromoCodeAndGasAnalyticTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    // The module singleton chooses which PromoCodeAndGasAnalyticTracker implementation is built
    // from the given GlobalAnalyticTracker.
    PromoCodeAndGasAnalyticTracker promoCodeAndGasAnalyticTracker = PromoCodeAndGasModule.INSTANCE.providesPromoCodeAndGasAnalyticTracker(globalAnalyticTracker);
    Preconditions.checkNotNullFromProvides(promoCodeAndGasAnalyticTracker);
    return promoCodeAndGasAnalyticTracker;
  }
}
