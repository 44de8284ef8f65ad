/*
 * Builds PayNonSelfCheckoutExplainerViewModel from two sources: the analytics tracker comes from a
 * Provider held here, and the WalletEntryPoint.PwGCClaim payload is supplied by the caller at
 * get() time. Because get() needs that argument, this class does not implement Dagger's Factory.
 * PayNonSelfCheckoutExplainerViewModel_Factory_Impl wraps it to expose the ViewModel's nested
 * Factory interface.
 */
package com.rallara.consumer.android.pay.explainer.presentation.vm;

import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker;
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint;

import javax.inject.Provider;

public final class PayNonSelfCheckoutExplainerViewModel_Factory {
  private final Provider<PayExplainerAnalyticsTracker> payExplainerAnalyticsTrackerProvider;

  public PayNonSelfCheckoutExplainerViewModel_Factory(
      Provider<PayExplainerAnalyticsTracker> payExplainerAnalyticsTrackerProvider) {
    this.payExplainerAnalyticsTrackerProvider = payExplainerAnalyticsTrackerProvider;
  }

  public PayNonSelfCheckoutExplainerViewModel get(WalletEntryPoint.PwGCClaim payload) {
    // Each call does a fresh tracker lookup and builds a new ViewModel; the payload is passed
    // through unchanged.
    return newInstance(payExplainerAnalyticsTrackerProvider.get(), payload);
  }

  public static PayNonSelfCheckoutExplainerViewModel_Factory create(
      Provider<PayExplainerAnalyticsTracker> payExplainerAnalyticsTrackerProvider) {
    return new PayNonSelfCheckoutExplainerViewModel_Factory(payExplainerAnalyticsTrackerProvider);
  }

  public static PayNonSelfCheckoutExplainerViewModel newInstance(
      PayExplainerAnalyticsTracker payExplainerAnalyticsTracker, WalletEntryPoint.PwGCClaim payload) {
    return new PayNonSelfCheckoutExplainerViewModel(payExplainerAnalyticsTracker, payload);
  }
}
