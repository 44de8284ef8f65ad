package com.rallara.consumer.android.camera.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * Supplies the CameraRebrandViewModel key string, the class name that the view model map of the
 * component uses for it.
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
    return "com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel";
  }

  private static final class InstanceHolder {
    private static final CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraRebrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
