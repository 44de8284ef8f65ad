/*
 * Turns a UserLocationDataSource into a UserLocationRepository through LocationDataModule. get
 * resolves the data source and hands it to providesPayAtThePumpRepository, which calls the module
 * singleton and checks that the result is not null. Both location-domain use case factories in
 * this document take a Provider<UserLocationRepository>, the type produced here.
 */
package com.rallara.consumer.android.location.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource;
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataModule_ProvidesPayAtThePumpRepositoryFactory implements Factory<UserLocationRepository> {
  private final Provider<UserLocationDataSource> dataSourceProvider;

  public LocationDataModule_ProvidesPayAtThePumpRepositoryFactory(
      Provider<UserLocationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserLocationRepository get() {
    // The data source is resolved on every call; if that provider throws, the module method is
    // never reached.
    return providesPayAtThePumpRepository(dataSourceProvider.get());
  }

  public static LocationDataModule_ProvidesPayAtThePumpRepositoryFactory create(
      Provider<UserLocationDataSource> dataSourceProvider) {
    return new LocationDataModule_ProvidesPayAtThePumpRepositoryFactory(dataSourceProvider);
  }

  public static UserLocationRepository providesPayAtThePumpRepository(
      UserLocationDataSource dataSource) {
    UserLocationRepository repository = LocationDataModule.INSTANCE.providesPayAtThePumpRepository(dataSource);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
