/*
 * Builds PayFtuxMomentsViewModel instances from a PayFtuxAnalyticsTracker drawn from a stored
 * provider and the PayFtuxParams given by the caller on each request.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxMomentsViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxMomentsViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * Each call asks the provider again, so whether trackers are shared follows from that provider's
   * binding.
   */
  public PayFtuxMomentsViewModel get(PayFtuxParams payFtuxParams) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams);
  }

  public static PayFtuxMomentsViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxMomentsViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static so callers already holding a tracker can build the view model without a provider.
   */
  public static PayFtuxMomentsViewModel newInstance(
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, PayFtuxParams payFtuxParams) {
    return new PayFtuxMomentsViewModel(payFtuxAnalyticsTracker, payFtuxParams);
  }
}
