/*
 * Creates UnabandonOfferRemoteDataSource objects for Dagger: providers for an api client and a
 * mapper are stored once, then each get reads both and constructs a new data source through
 * newInstance.
 */
package com.rallara.consumer.android.data.source.offer.unabandon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnabandonOfferRemoteDataSource_Factory implements Factory<UnabandonOfferRemoteDataSource> {
  private final Provider<UnabandonOfferApiClient> apiClientProvider;

  private final Provider<UnabandonOfferMapper> mapperProvider;

  public UnabandonOfferRemoteDataSource_Factory(
      Provider<UnabandonOfferApiClient> apiClientProvider,
      Provider<UnabandonOfferMapper> mapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UnabandonOfferRemoteDataSource get() {
    return newInstance(apiClientProvider.get(), mapperProvider.get());
  }

  /**
   * Stores the providers without checking them, so a null provider only surfaces when get is
   * called.
   */
  public static UnabandonOfferRemoteDataSource_Factory create(
      Provider<UnabandonOfferApiClient> apiClientProvider,
      Provider<UnabandonOfferMapper> mapperProvider) {
    return new UnabandonOfferRemoteDataSource_Factory(apiClientProvider, mapperProvider);
  }

  /**
   * Argument order matters here: the api client comes first and the mapper second.
   */
  public static UnabandonOfferRemoteDataSource newInstance(UnabandonOfferApiClient apiClient,
      UnabandonOfferMapper mapper) {
    return new UnabandonOfferRemoteDataSource(apiClient, mapper);
  }
}
