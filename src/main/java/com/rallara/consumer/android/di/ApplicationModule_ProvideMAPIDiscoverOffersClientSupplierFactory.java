package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.DiscoverClientSupplier;

import javax.inject.Provider;

/**
 * Factory for the discover-offers client supplier, typed as DiscoverClientSupplier. The dependency is
 * resolved only when get runs.
 */
public final class ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory implements Factory<DiscoverClientSupplier> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DiscoverClientSupplier get() {
    return provideMAPIDiscoverOffersClientSupplier(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory(dependencyProvider);
  }

  /**
   * The module's value passes through Preconditions.checkNotNullFromProvides before it is returned, on both the static path and
   * the get path.
   */
  public static DiscoverClientSupplier provideMAPIDiscoverOffersClientSupplier(
      AppDependencyProvider dependencyProvider) {
    DiscoverClientSupplier clientSupplier = ApplicationModule.INSTANCE.provideMAPIDiscoverOffersClientSupplier(dependencyProvider);
    Preconditions.checkNotNullFromProvides(clientSupplier);
    return clientSupplier;
  }
}
