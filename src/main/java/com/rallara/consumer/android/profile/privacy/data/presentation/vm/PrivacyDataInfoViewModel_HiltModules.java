/*
 * Holds two nested modules for PrivacyDataInfoViewModel. KeyModule returns the view model's fully
 * qualified class name as a string key, and BindsModule declares the view model bound as a
 * ViewModel.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.vm;

import androidx.lifecycle.ViewModel;

public final class PrivacyDataInfoViewModel_HiltModules {
  private PrivacyDataInfoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyDataInfoViewModel vm);
  }
}
