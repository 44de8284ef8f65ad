/*
 * Supplies the OnboardingFlowViewModel key string through a stateless factory shared as one
 * instance. get() delegates to the static provide, which reads KeyModule's string.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The key is passed to Preconditions.checkNotNullFromProvides before being returned.
    String key = OnboardingFlowViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded on the first getInstance call, so create always
     * returns this same object.
     */
    private static final OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnboardingFlowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
