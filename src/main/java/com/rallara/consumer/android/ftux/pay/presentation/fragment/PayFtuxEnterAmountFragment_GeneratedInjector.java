/*
 * Cast target in Hilt_PayFtuxEnterAmountFragment.inject; receives the fragment to inject.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

public interface PayFtuxEnterAmountFragment_GeneratedInjector {
  void injectPayFtuxEnterAmountFragment(PayFtuxEnterAmountFragment payFtuxEnterAmountFragment);
}
