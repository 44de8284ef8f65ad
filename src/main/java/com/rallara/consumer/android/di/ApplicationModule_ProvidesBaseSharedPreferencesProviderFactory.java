/*
 * Provides a BaseSharedPreferencesProvider to Dagger from an AppDependencyProvider. Each factory
 * wraps a Provider of the dependency, and get resolves it and forwards it to the static
 * providesBaseSharedPreferencesProvider, which obtains the value from ApplicationModule.INSTANCE.
 * create and the public constructor both return a new factory rather than a shared one.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory implements Factory<BaseSharedPreferencesProvider> {
  /**
   * Kept as a Provider so the dependency is looked up lazily, once for every get call.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseSharedPreferencesProvider get() {
    // Resolves the dependency, then takes the same path a direct static call would take.
    return providesBaseSharedPreferencesProvider(dependencyProvider.get());
  }

  public static ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvidesBaseSharedPreferencesProviderFactory(dependencyProvider);
  }

  /**
   * A new module call happens on each invocation, and nothing is cached here. The result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BaseSharedPreferencesProvider providesBaseSharedPreferencesProvider(
      AppDependencyProvider dependencyProvider) {
    BaseSharedPreferencesProvider preferencesProvider = ApplicationModule.INSTANCE.providesBaseSharedPreferencesProvider(dependencyProvider);
    // A null module result throws NullPointerException here, so null never reaches the caller.
    Preconditions.checkNotNullFromProvides(preferencesProvider);
    return preferencesProvider;
  }
}
