/*
 * Dagger factory producing UserStreaksRemoteDataSource through UserStreaksDataModule.INSTANCE from
 * four inputs: the API client, a Context, an IO dispatcher and an AppMonitorInterface. Its inputs
 * differ from UserStreaksRemoteDataSource_Factory, which passes a Boolean-returning function and
 * calls the constructor directly. Here the module method assembles the data source from these
 * values instead. Each get() resolves all four providers, and a null from the module makes the
 * precondition check throw rather than return.
 */
package com.rallara.consumer.android.userstreaks.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.common.AppMonitorInterface;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory implements Factory<UserStreaksRemoteDataSource> {
  private final Provider<UserStreaksApiClient> apiClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the monitor object given to the module method as its last argument.
   */
  private final Provider<AppMonitorInterface> appMonitorInterfaceProvider;

  public UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory(
      Provider<UserStreaksApiClient> apiClientProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppMonitorInterface> appMonitorInterfaceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appMonitorInterfaceProvider = appMonitorInterfaceProvider;
  }

  @Override
  public UserStreaksRemoteDataSource get() {
    // The order is client, context, dispatcher, then monitor, matching the static method. All four
    // types differ, so a swapped argument would not compile.
    return providesUserStreaksRemoteDataSource(apiClientProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), appMonitorInterfaceProvider.get());
  }

  public static UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory create(
      Provider<UserStreaksApiClient> apiClientProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppMonitorInterface> appMonitorInterfaceProvider) {
    return new UserStreaksDataModule_ProvidesUserStreaksRemoteDataSourceFactory(apiClientProvider, contextProvider, ioDispatcherProvider, appMonitorInterfaceProvider);
  }

  public static UserStreaksRemoteDataSource providesUserStreaksRemoteDataSource(
      UserStreaksApiClient apiClient, Context context, CoroutineDispatcher ioDispatcher,
      AppMonitorInterface appMonitorInterface) {
    // The module builds the instance, and Preconditions.checkNotNullFromProvides is applied to it before returning.
    UserStreaksRemoteDataSource instance = UserStreaksDataModule.INSTANCE.providesUserStreaksRemoteDataSource(apiClient, context, ioDispatcher, appMonitorInterface);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
