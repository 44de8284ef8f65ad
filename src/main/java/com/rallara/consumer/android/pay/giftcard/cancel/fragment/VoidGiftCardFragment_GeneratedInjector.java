/*
 * Declares the call inject() makes on the component for this fragment.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment;

public interface VoidGiftCardFragment_GeneratedInjector {
    
    void injectVoidGiftCardFragment(VoidGiftCardFragment voidGiftCardFragment);
}
