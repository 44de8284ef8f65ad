/*
 * Cast target in Hilt_PayFtuxHubviewFragment.inject; receives the fragment to inject.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

public interface PayFtuxHubviewFragment_GeneratedInjector {
  void injectPayFtuxHubviewFragment(PayFtuxHubviewFragment payFtuxHubviewFragment);
}
