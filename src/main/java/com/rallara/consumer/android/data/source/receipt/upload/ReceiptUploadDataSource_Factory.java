package com.rallara.consumer.android.data.source.receipt.upload;

import com.rallara.consumer.android.utils.managers.PrefsManager;

import hm0.d_2;

import zp0.a_2;

/**
 * Builds a ReceiptUploadDataSource from the API client, mapper and PrefsManager providers,
 * resolving them anew on each get.
 */
public final class ReceiptUploadDataSource_Factory implements d_2<ReceiptUploadDataSource> {
  private final a_2<ReceiptUploadApiClient> apiClientProvider;

  private final a_2<ReceiptUploadMapper> mapperProvider;

  private final a_2<PrefsManager> prefsManagerProvider;

  public ReceiptUploadDataSource_Factory(a_2<ReceiptUploadApiClient> apiClientProvider,
      a_2<ReceiptUploadMapper> mapperProvider, a_2<PrefsManager> prefsManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.mapperProvider = mapperProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ReceiptUploadDataSource get() {
    // Provider order must match the ReceiptUploadDataSource constructor: client, mapper, then
    // prefs.
    return newInstance(apiClientProvider.get(), mapperProvider.get(), prefsManagerProvider.get());
  }

  public static ReceiptUploadDataSource_Factory create(
      a_2<ReceiptUploadApiClient> apiClientProvider,
      a_2<ReceiptUploadMapper> mapperProvider, a_2<PrefsManager> prefsManagerProvider) {
    return new ReceiptUploadDataSource_Factory(apiClientProvider, mapperProvider, prefsManagerProvider);
  }

  /**
   * Lets callers build the data source from concrete dependencies without going through the
   * providers.
   */
  public static ReceiptUploadDataSource newInstance(ReceiptUploadApiClient apiClient,
      ReceiptUploadMapper mapper, PrefsManager prefsManager) {
    return new ReceiptUploadDataSource(apiClient, mapper, prefsManager);
  }
}
