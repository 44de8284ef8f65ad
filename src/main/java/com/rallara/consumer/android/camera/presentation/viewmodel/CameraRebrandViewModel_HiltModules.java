package com.rallara.consumer.android.camera.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CameraRebrandViewModel_HiltModules {
  private CameraRebrandViewModel_HiltModules() {
  }

  /**
   * Declares the view model as a ViewModel binding. The class is abstract and never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CameraRebrandViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key under which this view model is bound: its fully qualified class name.
     */
    public static String provide() {
      return "com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel";
    }
  }
}
