/*
 * Declares a single void method that receives a PayFtuxOfferDetailsFragment to inject.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

public interface PayFtuxOfferDetailsFragment_GeneratedInjector {
  void injectPayFtuxOfferDetailsFragment(PayFtuxOfferDetailsFragment offerDetailsFragment);
}
