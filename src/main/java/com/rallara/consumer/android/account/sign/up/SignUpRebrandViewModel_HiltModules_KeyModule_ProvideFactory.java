/*
 * Stateless factory that returns the sign-up view model's key string, shared as a single instance.
 */
package com.rallara.consumer.android.account.sign.up;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SignUpRebrandViewModel_HiltModules.KeyModule.provide();
    // Fails rather than letting a null key through.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class delays creating the shared instance until create first runs. JVM class
   * initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpRebrandViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
