/*
 * Dagger factory for UserStreaksRemoteDataSource holding four providers: the API client, a
 * zero-argument function returning Boolean, the application context and the IO dispatcher. Each
 * get() asks every provider for a value and hands them, in that order, to newInstance, which
 * invokes the constructor. create() and newInstance let callers build the factory or the object
 * without going through get().
 */
package com.rallara.consumer.android.userstreaks.datasource;

import android.content.Context;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class UserStreaksRemoteDataSource_Factory implements Factory<UserStreaksRemoteDataSource> {
  private final Provider<UserStreaksApiClient> apiClientProvider;

  /**
   * Provides the function object itself, which is stored as a callable and not evaluated by this
   * factory.
   */
  private final Provider<Function0<Boolean>> isNetworkAvailableBlockProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserStreaksRemoteDataSource_Factory(Provider<UserStreaksApiClient> apiClientProvider,
      Provider<Function0<Boolean>> isNetworkAvailableBlockProvider,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.isNetworkAvailableBlockProvider = isNetworkAvailableBlockProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserStreaksRemoteDataSource get() {
    // All four providers are read on each call, so a new data source is constructed every time
    // get() runs.
    return newInstance(apiClientProvider.get(), isNetworkAvailableBlockProvider.get(), appContextProvider.get(), ioDispatcherProvider.get());
  }

  public static UserStreaksRemoteDataSource_Factory create(Provider<UserStreaksApiClient> apiClientProvider,
      Provider<Function0<Boolean>> isNetworkAvailableBlockProvider,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserStreaksRemoteDataSource_Factory(apiClientProvider, isNetworkAvailableBlockProvider, appContextProvider, ioDispatcherProvider);
  }

  public static UserStreaksRemoteDataSource newInstance(UserStreaksApiClient apiClient,
      Function0<Boolean> isNetworkAvailableBlock, Context appContext,
      CoroutineDispatcher ioDispatcher) {
    return new UserStreaksRemoteDataSource(apiClient, isNetworkAvailableBlock, appContext, ioDispatcher);
  }
}
