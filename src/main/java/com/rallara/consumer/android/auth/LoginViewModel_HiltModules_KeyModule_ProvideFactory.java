package com.rallara.consumer.android.auth;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the LoginViewModel key string; it has no state, so one shared instance serves every
 * caller.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LoginViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned, so every caller gets the key only after
    // that call.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called, and JVM class
   * initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
