package com.rallara.consumer.android.pay.pump.presentation.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the string key from KeyModule.provide through the Factory interface.
 */
public final class PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Reads the key from KeyModule each time instead of caching it, so both always return the same
    // literal.
    String key = PatpExplainerViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before being returned, so a null key
    // fails on every lookup.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazy holder that gives a single shared instance of this stateless factory.
   */
  public static final class InstanceHolder {
    private static final PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PatpExplainerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
