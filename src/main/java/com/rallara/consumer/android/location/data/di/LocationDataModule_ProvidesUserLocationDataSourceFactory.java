/*
 * Produces the UserLocationDataSource by passing a UserLocationProvider to LocationDataModule. Its
 * input type is what LocationDataModule_ProvidesUserLocationProviderFactory returns, and its
 * output type is what the PayAtThePump repository factory consumes. get resolves the dependency
 * and calls the module on every invocation, so an instance is reused only if the supplied provider
 * returns the same one.
 */
package com.rallara.consumer.android.location.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataModule_ProvidesUserLocationDataSourceFactory implements Factory<UserLocationDataSource> {
  /**
   * Despite its name, this holds a provider of UserLocationProvider rather than of the fused
   * client.
   */
  private final Provider<UserLocationProvider> locationProviderClientProvider;

  public LocationDataModule_ProvidesUserLocationDataSourceFactory(
      Provider<UserLocationProvider> locationProviderClientProvider) {
    this.locationProviderClientProvider = locationProviderClientProvider;
  }

  @Override
  public UserLocationDataSource get() {
    return providesUserLocationDataSource(locationProviderClientProvider.get());
  }

  public static LocationDataModule_ProvidesUserLocationDataSourceFactory create(
      Provider<UserLocationProvider> locationProviderClientProvider) {
    return new LocationDataModule_ProvidesUserLocationDataSourceFactory(locationProviderClientProvider);
  }

  public static UserLocationDataSource providesUserLocationDataSource(
      UserLocationProvider locationProviderClient) {
    // The module singleton does the construction; this helper adds only the null check below.
    UserLocationDataSource source = LocationDataModule.INSTANCE.providesUserLocationDataSource(locationProviderClient);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
