/*
 * Hilt_PatpReceiptFragment.inject casts its component to this type and calls it once.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PatpReceiptFragment_GeneratedInjector {
    void injectPatpReceiptFragment(PatpReceiptFragment patpReceiptFragment);
}
