/*
 * Exposes KeyModule's string key as a Dagger Factory<String>. Both get() and the static provide()
 * return the key after a non-null check, and create() hands out one shared instance held lazily by
 * InstanceHolder.
 */
package com.rallara.consumer.android.account.cash.out;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CashOutViewModel_HiltModules.KeyModule.provide();
    // Throws at once if the key method returns null, because a provides method must not yield
    // null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which the JVM does once and thread-safely,
     * so create() needs no locking.
     */
    private static final CashOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOutViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CashOutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
