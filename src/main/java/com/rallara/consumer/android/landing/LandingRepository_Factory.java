package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.http.AsyncHttpClient;

import hm0.d_2;

import kotlinx.coroutines.CoroutineDispatcher;

import zp0.a_2;

/**
 * Builds a new LandingRepository on each get(), resolving the IO dispatcher and HTTP client at
 * that moment.
 */
public final class LandingRepository_Factory implements d_2<LandingRepository> {
  private final a_2<CoroutineDispatcher> ioDispatcherProvider;

  private final a_2<AsyncHttpClient> apiClientProvider;

  public LandingRepository_Factory(a_2<CoroutineDispatcher> ioDispatcherProvider,
      a_2<AsyncHttpClient> apiClientProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LandingRepository get() {
    return newInstance(ioDispatcherProvider.get(), apiClientProvider.get());
  }

  public static LandingRepository_Factory create(
      a_2<CoroutineDispatcher> ioDispatcherProvider,
      a_2<AsyncHttpClient> apiClientProvider) {
    return new LandingRepository_Factory(ioDispatcherProvider, apiClientProvider);
  }

  /**
   * Argument order must match the LandingRepository constructor: dispatcher first, then client.
   */
  public static LandingRepository newInstance(CoroutineDispatcher ioDispatcher,
      AsyncHttpClient apiClient) {
    return new LandingRepository(ioDispatcher, apiClient);
  }
}
