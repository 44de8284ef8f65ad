/*
 * Exposes the string key from GasSelectorViewModel_HiltModules.KeyModule as a Dagger Factory. It
 * holds no state, so create() always returns the one shared instance from InstanceHolder. Both
 * get() and the static provide() return that same key after a not-null check.
 */
package com.rallara.consumer.android.account.gasselector;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Fetches the key and passes it through Preconditions.checkNotNullFromProvides before returning it unchanged.
   */
  public static String provide() {
    String key = GasSelectorViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder is initialized only when create() first touches it, so INSTANCE is built
   * lazily and once.
   */
  public static final class InstanceHolder {
    private static final GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
