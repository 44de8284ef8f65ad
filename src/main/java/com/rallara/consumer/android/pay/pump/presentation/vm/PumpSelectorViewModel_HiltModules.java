/*
 * Holds two nested modules for PumpSelectorViewModel. KeyModule returns the view model's fully
 * qualified class name as a string key, and BindsModule declares a binding of the view model as a
 * ViewModel.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import androidx.lifecycle.ViewModel;

public final class PumpSelectorViewModel_HiltModules {
  private PumpSelectorViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PumpSelectorViewModel vm);
  }
}
