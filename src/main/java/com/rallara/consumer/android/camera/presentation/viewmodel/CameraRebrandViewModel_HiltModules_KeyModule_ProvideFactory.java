package com.rallara.consumer.android.camera.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that exposes the key as a String binding, backed by a single shared instance.
 */
public final class CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraRebrandViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
