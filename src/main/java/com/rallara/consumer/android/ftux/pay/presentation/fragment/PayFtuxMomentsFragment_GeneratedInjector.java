/*
 * Declares a single void method that receives a PayFtuxMomentsFragment to inject.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

public interface PayFtuxMomentsFragment_GeneratedInjector {
  void injectPayFtuxMomentsFragment(PayFtuxMomentsFragment momentsFragment);
}
