/*
 * Produces a MobileUIApiClient for Dagger out of an AppDependencyProvider. Each factory wraps a
 * Provider of that dependency, and get resolves it once per call and passes it to the static
 * provideMobileUIApiClient, which asks ApplicationModule.INSTANCE for the client.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.aws.MobileUIApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMobileUIApiClientFactory implements Factory<MobileUIApiClient> {
  /**
   * Stored unresolved so construction does no work and the dependency is fetched only on get.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideMobileUIApiClientFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MobileUIApiClient get() {
    return provideMobileUIApiClient(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideMobileUIApiClientFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideMobileUIApiClientFactory(dependencyProvider);
  }

  /**
   * A new module call happens on each invocation, so whether callers share one client is up to the
   * module. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static MobileUIApiClient provideMobileUIApiClient(AppDependencyProvider dependencyProvider) {
    MobileUIApiClient client = ApplicationModule.INSTANCE.provideMobileUIApiClient(dependencyProvider);
    // Throws NullPointerException if the module returns null, so a null client is never returned.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
