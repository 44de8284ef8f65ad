/*
 * Builds PayFtuxActivityViewModel instances by pairing a PayFtuxAnalyticsTracker, taken from a
 * stored provider, with PayFtuxParams supplied by the caller on each request.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxActivityViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxActivityViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * Calls the provider anew on every request, so whether trackers are shared or fresh depends on
   * how that provider is bound.
   */
  public PayFtuxActivityViewModel get(PayFtuxParams payFtuxParams) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams);
  }

  public static PayFtuxActivityViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxActivityViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static so a caller that already holds a tracker can build the view model without any provider.
   */
  public static PayFtuxActivityViewModel newInstance(PayFtuxAnalyticsTracker payFtuxAnalyticsTracker,
      PayFtuxParams payFtuxParams) {
    return new PayFtuxActivityViewModel(payFtuxAnalyticsTracker, payFtuxParams);
  }
}
