/*
 * Single-method contract for filling a PatpExplainerFragment's fields.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PatpExplainerFragment_GeneratedInjector {
    void injectPatpExplainerFragment(PatpExplainerFragment patpExplainerFragment);
}
