/*
 * Holds two Hilt modules for GasSelectorViewModel: KeyModule supplies the view model's fully
 * qualified class name as a string key, and BindsModule binds the view model to the ViewModel
 * type.
 */
package com.rallara.consumer.android.account.gasselector;

import androidx.lifecycle.ViewModel;

public final class GasSelectorViewModel_HiltModules {
  private GasSelectorViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.rallara.consumer.android.account.gasselector.GasSelectorViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(GasSelectorViewModel vm);
  }
}
