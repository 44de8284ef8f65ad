package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation;

/**
 * This class should only be referenced by generated code! This class serves as an entry point for
 * hilt.
 */
public interface CashOutVerificationFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from inject(), which casts the generated component to this
   * interface.
   */
  void injectCashOutVerificationFragment(CashOutVerificationFragment cashOutVerificationFragment);
}
