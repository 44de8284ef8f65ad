/*
 * Declares the hook through which the Hilt component fills the injected fields of a
 * CashOutFragment.
 */
package com.rallara.consumer.android.account.cash.out.presentation;

public interface CashOutFragment_GeneratedInjector {
  void injectCashOutFragment(CashOutFragment cashOutFragment);
}
