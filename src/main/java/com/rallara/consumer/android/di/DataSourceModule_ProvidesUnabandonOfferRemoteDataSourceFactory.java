/*
 * Supplies UnabandonOfferDataSource to a Dagger graph from an AppDependencyProvider. get()
 * resolves the stored provider and forwards the value to the static method, which calls
 * DataSourceModule and null-checks the source. Each request makes a new module call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory implements Factory<UnabandonOfferDataSource> {
  /**
   * Held as a provider, not a value, so it is resolved anew on every get().
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UnabandonOfferDataSource get() {
    return providesUnabandonOfferRemoteDataSource(dependencyProvider.get());
  }

  public static DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    // Equivalent to the constructor.
    return new DataSourceModule_ProvidesUnabandonOfferRemoteDataSourceFactory(dependencyProvider);
  }

  /**
   * Lets a caller build the source directly from an AppDependencyProvider.
   */
  public static UnabandonOfferDataSource providesUnabandonOfferRemoteDataSource(
      AppDependencyProvider dependencyProvider) {
    // The module builds the source, and Preconditions.checkNotNullFromProvides is run on it before it is returned.
    UnabandonOfferDataSource source = DataSourceModule.INSTANCE.providesUnabandonOfferRemoteDataSource(dependencyProvider);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
