/*
 * Supplies the CognitoLandingViewModel key string as a Dagger Factory. Both get and the static
 * provide read it from CognitoLandingViewModel_HiltModules.KeyModule, and create hands out one
 * shared instance.
 */
package com.rallara.consumer.android.auth.cognito.landing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single INSTANCE is created lazily without
    // any locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CognitoLandingViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is handed back to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CognitoLandingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
