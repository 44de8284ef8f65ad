/*
 * Single-method contract for filling a PatpFuelingFragment's fields.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PatpFuelingFragment_GeneratedInjector {
    void injectPatpFuelingFragment(PatpFuelingFragment patpFuelingFragment);
}
