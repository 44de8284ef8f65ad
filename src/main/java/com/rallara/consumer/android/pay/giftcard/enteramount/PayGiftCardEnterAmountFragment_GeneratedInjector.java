/*
 * Declares the one call the component uses to inject PayGiftCardEnterAmountFragment instances.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount;

public interface PayGiftCardEnterAmountFragment_GeneratedInjector {
  void injectPayGiftCardEnterAmountFragment(PayGiftCardEnterAmountFragment payGiftCardEnterAmountFragment);
}
