/*
 * Builds LandingRepository objects for Dagger. get takes a CoroutineDispatcher and an
 * AsyncHttpClient from its two providers and passes them to newInstance, which calls the
 * constructor, so every get returns a new repository. The dispatcher goes first, matching the
 * constructor's parameter order.
 */
package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.http.AsyncHttpClient;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class LandingRepository_Factory implements Factory<LandingRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AsyncHttpClient> apiClientProvider;

  public LandingRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AsyncHttpClient> apiClientProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LandingRepository get() {
    // Both providers are asked again on each call, in argument order.
    return newInstance(ioDispatcherProvider.get(), apiClientProvider.get());
  }

  public static LandingRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AsyncHttpClient> apiClientProvider) {
    return new LandingRepository_Factory(ioDispatcherProvider, apiClientProvider);
  }

  /**
   * Direct entry for callers that already hold both dependencies.
   */
  public static LandingRepository newInstance(CoroutineDispatcher ioDispatcher,
      AsyncHttpClient apiClient) {
    return new LandingRepository(ioDispatcher, apiClient);
  }
}
