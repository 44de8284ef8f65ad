/*
 * Groups two nested modules for MainViewModel. BindsModule declares MainViewModel as a ViewModel,
 * and KeyModule returns MainViewModel's fully qualified class name as a string.
 */
package com.rallara.consumer.android.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.main.MainViewModel";
    }
  }
}
