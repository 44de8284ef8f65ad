/*
 * Holds two module shapes for SignInViewModel: one binds it under the ViewModel type, and the
 * other supplies its string key.
 */
package com.rallara.consumer.android.account.sign.signin;

import androidx.lifecycle.ViewModel;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SignInViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.rallara.consumer.android.account.sign.signin.SignInViewModel";
    }
  }
}
