/*
 * Builds PayFtuxHubviewViewModel instances by joining a PayFtuxAnalyticsTracker from a stored
 * provider with PayFtuxParams the caller passes on each request.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxHubviewViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxHubviewViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * The provider is queried on each call, so tracker reuse depends on how that provider is bound.
   */
  public PayFtuxHubviewViewModel get(PayFtuxParams payFtuxParams) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams);
  }

  public static PayFtuxHubviewViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxHubviewViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static so a view model can be created from an existing tracker without going through a
   * provider.
   */
  public static PayFtuxHubviewViewModel newInstance(
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, PayFtuxParams payFtuxParams) {
    return new PayFtuxHubviewViewModel(payFtuxAnalyticsTracker, payFtuxParams);
  }
}
