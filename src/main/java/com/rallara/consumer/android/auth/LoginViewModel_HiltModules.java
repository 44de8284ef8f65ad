/*
 * Holds the Hilt binding pieces for LoginViewModel. BindsModule maps it to ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.rallara.consumer.android.auth;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.auth.LoginViewModel";
    }
  }
}
