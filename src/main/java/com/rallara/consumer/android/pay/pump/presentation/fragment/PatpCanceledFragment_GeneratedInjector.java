/*
 * Single-method contract for filling a PatpCanceledFragment's fields.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PatpCanceledFragment_GeneratedInjector {
    void injectPatpCanceledFragment(PatpCanceledFragment patpCanceledFragment);
}
