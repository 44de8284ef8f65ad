/*
 * Hands Dagger the string key for PwGCExplainerViewModel by delegating to KeyModule.provide and
 * rejecting a null result. The factory holds no state, so create() returns one shared instance
 * from InstanceHolder instead of allocating a new one.
 */
package com.rallara.consumer.android.pay.giftcard.explainer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = PwGCExplainerViewModel_HiltModules.KeyModule.provide();
    // Fails if the module returned null
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised only when instance() is first called, so the JVM creates the
     * shared factory lazily and exactly once.
     */
    private static final PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PwGCExplainerViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
