/*
 * Turns an AppDependencyProvider into a ConfigProvider for Dagger. A factory from create or the
 * constructor holds the dependency's Provider, and get resolves it and calls the static
 * provideConfigProvider, which forwards to ApplicationModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  /**
   * Read on each get rather than at construction, so a new dependency lookup happens per request.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideConfigProviderFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideConfigProviderFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideConfigProviderFactory(dependencyProvider);
  }

  /**
   * Each call goes to the module again; nothing is cached here. The returned value passes through
   * Preconditions.checkNotNullFromProvides first.
   */
  public static ConfigProvider provideConfigProvider(AppDependencyProvider dependencyProvider) {
    ConfigProvider configProvider = ApplicationModule.INSTANCE.provideConfigProvider(dependencyProvider);
    // Throws NullPointerException when the module yields null, so a null config never reaches a
    // caller.
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
