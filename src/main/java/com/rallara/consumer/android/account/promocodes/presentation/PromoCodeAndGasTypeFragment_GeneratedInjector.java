/*
 * Gives Hilt_PromoCodeAndGasTypeFragment the method it uses to inject the fragment.
 */
package com.rallara.consumer.android.account.promocodes.presentation;

public interface PromoCodeAndGasTypeFragment_GeneratedInjector {
  void injectPromoCodeAndGasTypeFragment(PromoCodeAndGasTypeFragment fragment);
}
