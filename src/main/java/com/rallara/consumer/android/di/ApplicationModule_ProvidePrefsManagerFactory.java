/*
 * Supplies a PrefsManager to Dagger from an AppDependencyProvider. create or the constructor
 * captures a Provider of the dependency, and get resolves it and passes it to the static
 * providePrefsManager, which calls ApplicationModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrefsManagerFactory implements Factory<PrefsManager> {
  /**
   * Looked up on each get call, so the dependency is obtained only when a manager is requested.
   */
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
   * Nothing is cached here. The manager passes through Preconditions.checkNotNullFromProvides before the caller receives it.
   */
  public static PrefsManager providePrefsManager(AppDependencyProvider dependencyProvider) {
    PrefsManager manager = ApplicationModule.INSTANCE.providePrefsManager(dependencyProvider);
    // Throws NullPointerException when the module returns null, so a null manager never reaches
    // the caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
