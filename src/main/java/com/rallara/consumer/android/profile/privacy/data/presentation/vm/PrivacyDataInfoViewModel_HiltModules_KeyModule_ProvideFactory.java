package com.rallara.consumer.android.profile.privacy.data.presentation.vm;

import com.google.android.gms.internal.vision.s0_2;

import inject.Factory;

public final class PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the shared singleton.
   */
  public static PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PrivacyDataInfoViewModel_HiltModules.KeyModule.provide();
    // The key passes through s0_2.c before it is returned.
    s0_2.c(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Stateless factory, so one instance is shared and created lazily when InstanceHolder is first
     * loaded.
     */
    private static final PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
