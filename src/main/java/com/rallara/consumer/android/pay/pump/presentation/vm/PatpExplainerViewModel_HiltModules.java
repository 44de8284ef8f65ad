/*
 * Holds two non-instantiable nested holders for PatpExplainerViewModel. BindsModule declares the
 * ViewModel as a ViewModel, and KeyModule returns the class's fully qualified name as its string
 * key.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import androidx.lifecycle.ViewModel;

public final class PatpExplainerViewModel_HiltModules {
  private PatpExplainerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PatpExplainerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel";
    }
  }
}
