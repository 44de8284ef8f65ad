/*
 * Yields an AuthProviderManager for Dagger from an AppDependencyProvider. create wraps the
 * supplied Provider in a new factory, and get resolves that Provider and passes the dependency to
 * the static provideAuthProviderManager, which delegates to ApplicationModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.auth.AuthProviderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthProviderManagerFactory implements Factory<AuthProviderManager> {
  /**
   * Kept unresolved, so the AppDependencyProvider is requested only when get runs, once per call.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideAuthProviderManagerFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AuthProviderManager get() {
    return provideAuthProviderManager(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideAuthProviderManagerFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideAuthProviderManagerFactory(dependencyProvider);
  }

  /**
   * Exposed as a static method so the manager can be built without a factory instance. The result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AuthProviderManager provideAuthProviderManager(
      AppDependencyProvider dependencyProvider) {
    AuthProviderManager manager = ApplicationModule.INSTANCE.provideAuthProviderManager(dependencyProvider);
    // A null from the module makes this throw NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
