/*
 * Exposes the PrivacyDataInfoViewModel key string as a Dagger Factory<String>. get() delegates to
 * the static provide(), which returns KeyModule.provide() after a not-null check. create() hands
 * back the single shared instance.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PrivacyDataInfoViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built during InstanceHolder's one-time class initialization on the first create() call, so
     * all callers share this one factory object.
     */
    private static final PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PrivacyDataInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
