/*
 * Builds ReceiptUploadDataSource objects for a Dagger graph. Each get() draws an API client, a
 * mapper and a PrefsManager from the stored providers and passes them, in that order, to
 * newInstance. newInstance is the single place that calls the data source constructor, and create
 * is a static route to the same factory.
 */
package com.rallara.consumer.android.data.source.receipt.upload;

import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptUploadDataSource_Factory implements Factory<ReceiptUploadDataSource> {
  private final Provider<ReceiptUploadApiClient> apiClientProvider;

  private final Provider<ReceiptUploadMapper> mapperProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ReceiptUploadDataSource_Factory(Provider<ReceiptUploadApiClient> apiClientProvider,
      Provider<ReceiptUploadMapper> mapperProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mapperProvider = mapperProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ReceiptUploadDataSource get() {
    // Nothing is cached here, so each call yields a new data source; whether its dependencies are
    // shared is left to the providers' scoping.
    return newInstance(apiClientProvider.get(), mapperProvider.get(), prefsManagerProvider.get());
  }

  public static ReceiptUploadDataSource_Factory create(
      Provider<ReceiptUploadApiClient> apiClientProvider,
      Provider<ReceiptUploadMapper> mapperProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new ReceiptUploadDataSource_Factory(apiClientProvider, mapperProvider, prefsManagerProvider);
  }

  public static ReceiptUploadDataSource newInstance(ReceiptUploadApiClient apiClient,
      ReceiptUploadMapper mapper, PrefsManager prefsManager) {
    return new ReceiptUploadDataSource(apiClient, mapper, prefsManager);
  }
}
