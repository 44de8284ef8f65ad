/*
 * Builds PayFtuxEnterAmountViewModel instances by combining a PayFtuxAnalyticsTracker taken from a
 * stored provider with the PayFtuxParams passed in on each call.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxEnterAmountViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxEnterAmountViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * Asks the provider for a tracker on every call, so sharing of trackers across view models is
   * decided by the provider's binding.
   */
  public PayFtuxEnterAmountViewModel get(PayFtuxParams payFtuxParams) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams);
  }

  public static PayFtuxEnterAmountViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxEnterAmountViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static so a view model can be built from a tracker already in hand, with no provider involved.
   */
  public static PayFtuxEnterAmountViewModel newInstance(
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, PayFtuxParams payFtuxParams) {
    return new PayFtuxEnterAmountViewModel(payFtuxAnalyticsTracker, payFtuxParams);
  }
}
