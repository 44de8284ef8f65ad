/*
 * Declares the method a component uses to inject a PromoCodeFragment.
 */
package com.rallara.consumer.android.account.promocode;

public interface PromoCodeFragment_GeneratedInjector {
  void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment);
}
