/*
 * Builds PayFtuxCompletionDialogViewModel instances from a provider-supplied
 * PayFtuxAnalyticsTracker, plus the caller's PayFtuxParams and three strings for brand logo, pay
 * amount and brand name.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import javax.inject.Provider;

public final class PayFtuxCompletionDialogViewModel_Factory {
  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  public PayFtuxCompletionDialogViewModel_Factory(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
  }

  /**
   * Passes the strings through in the order brandLogo, payAmount, brandName. All three are String,
   * so swapping two at a call site still compiles but mislabels the values.
   */
  public PayFtuxCompletionDialogViewModel get(PayFtuxParams payFtuxParams, String brandLogo,
      String payAmount, String brandName) {
    return newInstance(payFtuxAnalyticsTrackerProvider.get(), payFtuxParams, brandLogo, payAmount, brandName);
  }

  public static PayFtuxCompletionDialogViewModel_Factory create(
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider) {
    return new PayFtuxCompletionDialogViewModel_Factory(payFtuxAnalyticsTrackerProvider);
  }

  /**
   * Static route for callers that already hold a tracker and need no provider.
   */
  public static PayFtuxCompletionDialogViewModel newInstance(
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, PayFtuxParams payFtuxParams, String brandLogo,
      String payAmount, String brandName) {
    return new PayFtuxCompletionDialogViewModel(payFtuxAnalyticsTracker, payFtuxParams, brandLogo, payAmount, brandName);
  }
}
