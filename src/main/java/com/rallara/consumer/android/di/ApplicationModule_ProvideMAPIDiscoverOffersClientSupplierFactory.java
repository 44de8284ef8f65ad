package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;

import factory.CameraIntent;

import client.CameraAction;

import inject.Provider;

/**
 * Factory for the discover-offers client supplier, typed as CameraAction. The dependency is
 * resolved only when get runs.
 */
public final class ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory implements CameraIntent<CameraAction> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CameraAction get() {
    return provideMAPIDiscoverOffersClientSupplier(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideMAPIDiscoverOffersClientSupplierFactory(dependencyProvider);
  }

  /**
   * The module's value passes through s0_2.c before it is returned, on both the static path and
   * the get path.
   */
  public static CameraAction provideMAPIDiscoverOffersClientSupplier(
      AppDependencyProvider dependencyProvider) {
    CameraAction clientSupplier = ApplicationModule.INSTANCE.provideMAPIDiscoverOffersClientSupplier(dependencyProvider);
    s0_2.c(clientSupplier);
    return clientSupplier;
  }
}
