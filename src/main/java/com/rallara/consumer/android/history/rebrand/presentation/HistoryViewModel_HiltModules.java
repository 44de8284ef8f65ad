/*
 * Holds the two parts Hilt uses to register HistoryViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.rallara.consumer.android.history.rebrand.presentation;

import androidx.lifecycle.ViewModel;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.history.rebrand.presentation.HistoryViewModel";
    }
  }
}
