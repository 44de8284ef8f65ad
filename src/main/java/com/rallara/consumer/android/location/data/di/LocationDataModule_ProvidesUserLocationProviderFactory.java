/*
 * get resolves the FusedLocationProviderClient and passes it to the static helper. The helper
 * delegates to the module singleton and throws if it gets null back. Because the helper takes the
 * client directly, a provider can also be built outside the provider graph.
 */
package com.rallara.consumer.android.location.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;

import dagger.internal.Factory;

import com.google.android.gms.location.FusedLocationProviderClient;

import javax.inject.Provider;

/**
 * Exposes UserLocationProvider from LocationDataModule, wrapping the FusedLocationProviderClient client produced
 * by the fused client factory.
 */
public final class LocationDataModule_ProvidesUserLocationProviderFactory implements Factory<UserLocationProvider> {
  private final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  public LocationDataModule_ProvidesUserLocationProviderFactory(
      Provider<FusedLocationProviderClient> locationProviderClientProvider) {
    this.locationProviderClientProvider = locationProviderClientProvider;
  }

  @Override
  public UserLocationProvider get() {
    // The client is resolved on each call. If the client provider throws, for example because its
    // own module method returned null, this factory fails before reaching LocationDataModule.
    return providesUserLocationProvider(locationProviderClientProvider.get());
  }

  public static LocationDataModule_ProvidesUserLocationProviderFactory create(
      Provider<FusedLocationProviderClient> locationProviderClientProvider) {
    return new LocationDataModule_ProvidesUserLocationProviderFactory(locationProviderClientProvider);
  }

  /**
   * Delegates to LocationDataModule.INSTANCE, so the module's single shared instance decides how
   * the provider is built.
   */
  public static UserLocationProvider providesUserLocationProvider(
      FusedLocationProviderClient locationProviderClient) {
    UserLocationProvider provider = LocationDataModule.INSTANCE.providesUserLocationProvider(locationProviderClient);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
