/*
 * Supplies MainViewModel_HiltModules.KeyModule's string through dagger's Factory interface.
 * create() hands back one shared instance held by the nested InstanceHolder. get() delegates to
 * the static provide(), so every call yields the same class-name string.
 */
package com.rallara.consumer.android.main;

import dagger.internal.Factory;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * No new object is made here; each call returns the holder's single instance.
   */
  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key is passed to Preconditions.checkNotNullFromProvides before being returned. The returned value is always the KeyModule
   * string.
   */
  public static String provide() {
    String key = MainViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initializes this class once, on the first call to instance(), so INSTANCE is built
   * lazily and only one exists.
   */
  public static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
