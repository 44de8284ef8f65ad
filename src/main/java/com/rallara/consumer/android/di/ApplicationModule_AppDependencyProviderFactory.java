package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;

import factory.CameraIntent;

/**
 * Factory that hands out the module's AppDependencyProvider. It has no inputs, so it is held as a
 * single shared instance.
 */
public final class ApplicationModule_AppDependencyProviderFactory implements CameraIntent<AppDependencyProvider> {
  @Override
  public AppDependencyProvider get() {
    return appDependencyProvider();
  }

  public static ApplicationModule_AppDependencyProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AppDependencyProvider appDependencyProvider() {
    AppDependencyProvider provider = ApplicationModule.INSTANCE.appDependencyProvider();
    // The module's result goes through s0_2.c before it is returned, so every caller receives the
    // value only after that call.
    s0_2.c(provider);
    return provider;
  }

  /**
   * Holder class, so the single instance is created only when getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final ApplicationModule_AppDependencyProviderFactory INSTANCE = new ApplicationModule_AppDependencyProviderFactory();

    public static ApplicationModule_AppDependencyProviderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
