/*
 * Hilt_PumpSelectorDialogFragment.inject casts its component to this type and calls it once.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

public interface PumpSelectorDialogFragment_GeneratedInjector {
    void injectPumpSelectorDialogFragment(PumpSelectorDialogFragment pumpSelectorDialogFragment);
}
