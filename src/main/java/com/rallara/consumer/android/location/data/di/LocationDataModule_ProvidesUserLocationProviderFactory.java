package com.rallara.consumer.android.location.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.location.data.provider.UserLocationProvider;

import binding.CameraIntent;

import location.CameraAction;

import inject.Provider;

/**
 * Exposes UserLocationProvider from LocationDataModule, wrapping the CameraAction client produced
 * by the fused client factory.
 */
public final class LocationDataModule_ProvidesUserLocationProviderFactory implements CameraIntent<UserLocationProvider> {
  private final Provider<CameraAction> locationProviderClientProvider;

  public LocationDataModule_ProvidesUserLocationProviderFactory(
      Provider<CameraAction> locationProviderClientProvider) {
    this.locationProviderClientProvider = locationProviderClientProvider;
  }

  @Override
  public UserLocationProvider get() {
    // This is the link that chains the fused client factory into the data source and repository
    // factories.
    return providesUserLocationProvider(locationProviderClientProvider.get());
  }

  public static LocationDataModule_ProvidesUserLocationProviderFactory create(
      Provider<CameraAction> locationProviderClientProvider) {
    return new LocationDataModule_ProvidesUserLocationProviderFactory(locationProviderClientProvider);
  }

  /**
   * A module result that is not null is required. The check below enforces it before the value is
   * passed on.
   */
  public static UserLocationProvider providesUserLocationProvider(
      CameraAction locationProviderClient) {
    UserLocationProvider provider = LocationDataModule.INSTANCE.providesUserLocationProvider(locationProviderClient);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
