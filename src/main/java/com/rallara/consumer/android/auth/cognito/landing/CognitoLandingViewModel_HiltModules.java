/*
 * Groups the Hilt binding pieces for CognitoLandingViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package com.rallara.consumer.android.auth.cognito.landing;

import androidx.lifecycle.ViewModel;

public final class CognitoLandingViewModel_HiltModules {
  private CognitoLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CognitoLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.auth.cognito.landing.CognitoLandingViewModel";
    }
  }
}
