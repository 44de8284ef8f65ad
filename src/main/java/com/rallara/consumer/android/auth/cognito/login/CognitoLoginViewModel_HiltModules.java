/*
 * Holds two nested holders for the view model's injection wiring. BindsModule exposes
 * CognitoLoginViewModel as a ViewModel, and KeyModule supplies its fully qualified class name as a
 * string key.
 */
package com.rallara.consumer.android.auth.cognito.login;

import androidx.lifecycle.ViewModel;

public final class CognitoLoginViewModel_HiltModules {
  private CognitoLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CognitoLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.auth.cognito.login.CognitoLoginViewModel";
    }
  }
}
