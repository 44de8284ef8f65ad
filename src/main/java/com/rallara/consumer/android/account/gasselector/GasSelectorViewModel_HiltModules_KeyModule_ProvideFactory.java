package com.rallara.consumer.android.account.gasselector;

import com.google.android.gms.internal.vision.s0_2;

import dagger.internal.Factory;

/**
 * Stateless factory for the view model key, shared as a single instance.
 */
public final class GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Fetches the key and passes it through s0_2.c before returning it unchanged.
   */
  public static String provide() {
    String key = GasSelectorViewModel_HiltModules.KeyModule.provide();
    s0_2.c(key);
    return key;
  }

  /**
   * Lazy holder so the singleton is created only when create() is first called.
   */
  public static final class InstanceHolder {
    private static final GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GasSelectorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
