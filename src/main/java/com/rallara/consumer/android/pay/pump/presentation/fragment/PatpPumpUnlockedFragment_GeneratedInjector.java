/*
 * Single-method contract for filling a PatpPumpUnlockedFragment's fields.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PatpPumpUnlockedFragment_GeneratedInjector {
    void injectPatpPumpUnlockedFragment(PatpPumpUnlockedFragment patpPumpUnlockedFragment);
}
