/*
 * Cast target in Hilt_PayFtuxGiftCardFragment.inject; receives the fragment to inject.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

public interface PayFtuxGiftCardFragment_GeneratedInjector {
  void injectPayFtuxGiftCardFragment(PayFtuxGiftCardFragment payFtuxGiftCardFragment);
}
