/*
 * Supplies a PromoCodeAnalyticTracker by delegating to the PromoCodeModule singleton's provides
 * method rather than calling a constructor. get() takes a GlobalAnalyticTracker from the stored
 * provider and routes it through the static providesPromoCodeAnalyticTracker. That method can also
 * be called directly with a tracker already in hand.
 */
package com.rallara.consumer.android.account.promocode.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory implements Factory<PromoCodeAnalyticTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PromoCodeAnalyticTracker get() {
    // The provider is asked for a tracker on every call, so every get() reaches the module method
    // again.
    return providesPromoCodeAnalyticTracker(globalAnalyticTrackerProvider.get());
  }

  public static PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PromoCodeModule_ProvidesPromoCodeAnalyticTrackerFactory(globalAnalyticTrackerProvider);
  }

  /**
   * Whatever the module returns is passed through Preconditions.checkNotNullFromProvides before it is handed out; no other check
   * is made on it.
   */
  public static PromoCodeAnalyticTracker providesPromoCodeAnalyticTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    // PromoCodeModule.INSTANCE is the single module object, and the concrete tracker type returned
    // is decided there, not here.
    PromoCodeAnalyticTracker promoCodeAnalyticTracker = PromoCodeModule.INSTANCE.providesPromoCodeAnalyticTracker(globalAnalyticTracker);
    Preconditions.checkNotNullFromProvides(promoCodeAnalyticTracker);
    return promoCodeAnalyticTracker;
  }
}
