/*
 * Builds PayFtuxGiftCardViewModel instances, pairing a PayFtuxAnalyticsTracker obtained from a
 * stored provider with the caller's PayFtuxParams on each request.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxGiftCardViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxGiftCardViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * Fetches a tracker from the provider each time, so whether it is new or shared rests on that
   * provider's binding.
   */
  public PayFtuxGiftCardViewModel get(PayFtuxParams payFtuxParams) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams);
  }

  public static PayFtuxGiftCardViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxGiftCardViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static so a caller holding a tracker can construct the view model without a provider.
   */
  public static PayFtuxGiftCardViewModel newInstance(
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, PayFtuxParams payFtuxParams) {
    return new PayFtuxGiftCardViewModel(payFtuxAnalyticsTracker, payFtuxParams);
  }
}
