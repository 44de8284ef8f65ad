package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import factory.CameraIntent;

import inject.Provider;

/**
 * Factory for PrefsManager. Each get asks the dependency provider again and then the module.
 */
public final class ApplicationModule_ProvidePrefsManagerFactory implements CameraIntent<PrefsManager> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvidePrefsManagerFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PrefsManager get() {
    return providePrefsManager(dependencyProvider.get());
  }

  public static ApplicationModule_ProvidePrefsManagerFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvidePrefsManagerFactory(dependencyProvider);
  }

  /**
   * Nothing is cached here. The manager passes through s0_2.c before the caller receives it.
   */
  public static PrefsManager providePrefsManager(AppDependencyProvider dependencyProvider) {
    PrefsManager manager = ApplicationModule.INSTANCE.providePrefsManager(dependencyProvider);
    s0_2.c(manager);
    return manager;
  }
}
