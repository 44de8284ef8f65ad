package com.rallara.consumer.android.location.data.di;

import android.content.Context;

import dagger.internal.Preconditions;

import binding.CameraIntent;

import location.CameraAction;

import inject.Provider;

/**
 * Supplies the CameraAction client by delegating to LocationDataModule with the injected Context.
 */
public final class LocationDataModule_ProvidesFusedLocationProviderClientFactory implements CameraIntent<CameraAction> {
  private final Provider<Context> contextProvider;

  public LocationDataModule_ProvidesFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraAction get() {
    // The Context is resolved per call, and each get asks the module again.
    return providesFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationDataModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationDataModule_ProvidesFusedLocationProviderClientFactory(contextProvider);
  }

  /**
   * Callers get a non-null client or an exception. A null is never handed on.
   */
  public static CameraAction providesFusedLocationProviderClient(Context context) {
    CameraAction client = LocationDataModule.INSTANCE.providesFusedLocationProviderClient(context);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
