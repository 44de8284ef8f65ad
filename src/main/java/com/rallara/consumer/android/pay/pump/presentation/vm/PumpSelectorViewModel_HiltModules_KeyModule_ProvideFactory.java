/*
 * Exposes the PumpSelectorViewModel key string as a Dagger Factory<String>. The instance get() and
 * the static provide() both return KeyModule.provide() after a not-null check. create() never
 * builds a new factory and always returns the one shared instance from InstanceHolder.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PumpSelectorViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it is returned; callers get the same string they would
    // get from KeyModule.provide().
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, on the first
     * create() call, so every caller gets this same object.
     */
    private static final PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PumpSelectorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
