/*
 * Groups the two Hilt modules for CashOutViewModel. BindsModule maps the concrete view model to
 * the ViewModel type, and KeyModule supplies a string key equal to the view model's fully
 * qualified class name.
 */
package com.rallara.consumer.android.account.cash.out;

import androidx.lifecycle.ViewModel;

public final class CashOutViewModel_HiltModules {
  private CashOutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CashOutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.account.cash.out.CashOutViewModel";
    }
  }
}
