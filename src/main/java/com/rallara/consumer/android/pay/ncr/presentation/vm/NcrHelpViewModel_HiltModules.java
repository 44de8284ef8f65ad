/*
 * Holds two modules for NcrHelpViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm;

import androidx.lifecycle.ViewModel;

public final class NcrHelpViewModel_HiltModules {
  private NcrHelpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NcrHelpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel";
    }
  }
}
