/*
 * Pairs DiscoverViewModel with a string key equal to its fully qualified class name, and declares
 * an abstract binding of that view model as a ViewModel.
 */
package com.rallara.consumer.android.discover.presentation.vm;

import androidx.lifecycle.ViewModel;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DiscoverViewModel vm);
  }
}
