/*
 * Single-method contract for filling a PatpConfirmFragment's fields.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PatpConfirmFragment_GeneratedInjector {
    void injectPatpConfirmFragment(PatpConfirmFragment patpConfirmFragment);
}
