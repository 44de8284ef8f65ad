/*
 * Builds PayFtuxOfferDetailsViewModel instances by pairing a PayFtuxAnalyticsTracker taken from a
 * stored provider with the PayFtuxParams supplied by the caller on every request.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxOfferDetailsViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxOfferDetailsViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * Pulls a tracker from the provider on each call, so whether it is fresh or shared depends on
   * that provider's binding.
   */
  public PayFtuxOfferDetailsViewModel get(PayFtuxParams payFtuxParams) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams);
  }

  public static PayFtuxOfferDetailsViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxOfferDetailsViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static so a view model can be built directly from a tracker the caller already has, bypassing
   * any provider.
   */
  public static PayFtuxOfferDetailsViewModel newInstance(
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, PayFtuxParams payFtuxParams) {
    return new PayFtuxOfferDetailsViewModel(payFtuxAnalyticsTracker, payFtuxParams);
  }
}
