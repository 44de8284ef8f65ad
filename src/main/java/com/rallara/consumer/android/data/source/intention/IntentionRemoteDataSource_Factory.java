/*
 * Builds IntentionRemoteDataSource objects for Dagger: create wraps the two providers in a
 * factory, and get asks each provider for its current value and hands both to newInstance, which
 * calls the constructor.
 */
package com.rallara.consumer.android.data.source.intention;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentionRemoteDataSource_Factory implements Factory<IntentionRemoteDataSource> {
  private final Provider<IntentionApiClient> apiClientProvider;

  private final Provider<IntentionMapper> mapperProvider;

  public IntentionRemoteDataSource_Factory(Provider<IntentionApiClient> apiClientProvider,
      Provider<IntentionMapper> mapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call constructs a new data source, fetching the api client before the mapper to match the
   * constructor's argument order.
   */
  @Override
  public IntentionRemoteDataSource get() {
    return newInstance(apiClientProvider.get(), mapperProvider.get());
  }

  public static IntentionRemoteDataSource_Factory create(
      Provider<IntentionApiClient> apiClientProvider, Provider<IntentionMapper> mapperProvider) {
    return new IntentionRemoteDataSource_Factory(apiClientProvider, mapperProvider);
  }

  public static IntentionRemoteDataSource newInstance(IntentionApiClient apiClient,
      IntentionMapper mapper) {
    return new IntentionRemoteDataSource(apiClient, mapper);
  }
}
