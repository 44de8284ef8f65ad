/*
 * Declares the one call the component uses to inject YourGiftCardFragment.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard;

public interface YourGiftCardFragment_GeneratedInjector {
  void injectYourGiftCardFragment(YourGiftCardFragment yourGiftCardFragment);
}
