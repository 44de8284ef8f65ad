/*
 * Hilt_PumpSelectorPageFragment.inject casts its component to this type and calls it once.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PumpSelectorPageFragment_GeneratedInjector {
    void injectPumpSelectorPageFragment(PumpSelectorPageFragment pumpSelectorPageFragment);
}
