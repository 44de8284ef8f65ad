/*
 * Delivers a SharedPreferencesProvider to Dagger from an AppDependencyProvider. The factory keeps
 * a Provider of that dependency, and get resolves it and forwards the result to the static
 * provideSharedPreferencesProvider, which obtains the value from ApplicationModule.INSTANCE.
 * create and the public constructor build a new factory each time they are called.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.config.SharedPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesProviderFactory implements Factory<SharedPreferencesProvider> {
  /**
   * Kept unresolved until get runs, so constructing the factory triggers no lookup.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideSharedPreferencesProviderFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SharedPreferencesProvider get() {
    // Resolves the dependency once per call and then follows the same path as a direct static
    // call.
    return provideSharedPreferencesProvider(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesProviderFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideSharedPreferencesProviderFactory(dependencyProvider);
  }

  /**
   * Static entry so the value can be built without a factory. The module result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SharedPreferencesProvider provideSharedPreferencesProvider(
      AppDependencyProvider dependencyProvider) {
    SharedPreferencesProvider preferencesProvider = ApplicationModule.INSTANCE.provideSharedPreferencesProvider(dependencyProvider);
    // Throws NullPointerException on a null module result, so a null provider never leaves this
    // method.
    Preconditions.checkNotNullFromProvides(preferencesProvider);
    return preferencesProvider;
  }
}
