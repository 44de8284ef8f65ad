/*
 * Supplies the DiscoverViewModel key string through Dagger's Factory interface, using one shared
 * factory instance held by InstanceHolder.
 */
package com.rallara.consumer.android.discover.presentation.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same INSTANCE on every call. The factory holds no state, so every caller sees
    // identical behaviour.
    return InstanceHolder.getInstance();
  }

  /**
   * Reads the key from KeyModule and passes it to Preconditions.checkNotNullFromProvides before
   * returning it. The same string object is returned unchanged.
   */
  public static String provide() {
    String key = DiscoverViewModel_HiltModules.KeyModule.provide();
    // KeyModule.provide returns a string literal, so this null check cannot fail as the code
    // stands.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created once, when InstanceHolder is first initialized, and JVM class
     * initialization ensures only one thread builds it.
     */
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
