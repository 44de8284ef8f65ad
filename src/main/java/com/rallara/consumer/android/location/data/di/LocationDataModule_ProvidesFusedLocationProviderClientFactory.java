/*
 * Makes LocationDataModule's fused location client method injectable. get resolves the Context and
 * calls the static helper, which asks the module singleton for a client and rejects a null result
 * before returning it.
 */
package com.rallara.consumer.android.location.data.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.google.android.gms.location.FusedLocationProviderClient;

import javax.inject.Provider;

/**
 * Supplies the FusedLocationProviderClient by delegating to LocationDataModule with the injected Context.
 */
public final class LocationDataModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public LocationDataModule_ProvidesFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Nothing is cached here, so each get asks the module again and may produce a separate client.
    // The Context is also fetched anew on each call.
    return providesFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationDataModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationDataModule_ProvidesFusedLocationProviderClientFactory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can obtain a checked client without building this
   * factory.
   */
  public static FusedLocationProviderClient providesFusedLocationProviderClient(Context context) {
    FusedLocationProviderClient client = LocationDataModule.INSTANCE.providesFusedLocationProviderClient(context);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
