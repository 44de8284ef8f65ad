package com.rallara.consumer.android.account.promocodes.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import factory.Factory;

import provider.Provider;

/**
 * The concrete tracker comes from PromoCodeAndGasModule, so swapping the implementation means
 * editing that module, not this factory.
 */
public final class PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory implements Factory<PromoCodeAndGasAnalyticTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PromoCodeAndGasAnalyticTracker get() {
    return providesPromoCodeAndGasAnalyticTracker(globalAnalyticTrackerProvider.get());
  }

  public static PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PromoCodeAndGasModule_ProvidesPromoCodeAndGasAnalyticTrackerFactory(globalAnalyticTrackerProvider);
  }

  /**
   * The module's return value goes through s0_2.c before it is returned; its result is ignored.
   */
  public static PromoCodeAndGasAnalyticTracker providesPromoCodeAndGasAnalyticTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    PromoCodeAndGasAnalyticTracker promoCodeAndGasAnalyticTracker = PromoCodeAndGasModule.INSTANCE.providesPromoCodeAndGasAnalyticTracker(globalAnalyticTracker);
    s0_2.c(promoCodeAndGasAnalyticTracker);
    return promoCodeAndGasAnalyticTracker;
  }
}
