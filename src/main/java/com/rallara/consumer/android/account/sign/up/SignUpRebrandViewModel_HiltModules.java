/*
 * Holds two module shapes for SignUpRebrandViewModel: one binds it under the ViewModel type, and
 * the other supplies its string key.
 */
package com.rallara.consumer.android.account.sign.up;

import androidx.lifecycle.ViewModel;

public final class SignUpRebrandViewModel_HiltModules {
  private SignUpRebrandViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SignUpRebrandViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.rallara.consumer.android.account.sign.up.SignUpRebrandViewModel";
    }
  }
}
