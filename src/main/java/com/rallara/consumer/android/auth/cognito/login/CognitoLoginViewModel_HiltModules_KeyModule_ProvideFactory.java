/*
 * Supplies the CognitoLoginViewModel key string through a shared factory instance. Both get and
 * the static provide read KeyModule.provide and null-check the result. The one shared instance
 * lives in InstanceHolder, which the JVM initializes lazily on the first call to create.
 */
package com.rallara.consumer.android.auth.cognito.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CognitoLoginViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CognitoLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
