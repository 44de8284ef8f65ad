/*
 * Dagger factory that builds UserStreaksLocalDataSource from a Realm configuration and an IO
 * coroutine dispatcher. get() reads both providers on every call and passes their values to
 * newInstance, which calls the constructor directly, while create() only wraps the providers. No
 * instance is cached here, so reuse depends on the bindings behind the providers.
 */
package com.rallara.consumer.android.userstreaks.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class UserStreaksLocalDataSource_Factory implements Factory<UserStreaksLocalDataSource> {
  private final Provider<RealmConfiguration> configsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserStreaksLocalDataSource_Factory(Provider<RealmConfiguration> configsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.configsProvider = configsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserStreaksLocalDataSource get() {
    // Values are fetched in constructor order, configuration first and then dispatcher.
    return newInstance(configsProvider.get(), ioDispatcherProvider.get());
  }

  public static UserStreaksLocalDataSource_Factory create(Provider<RealmConfiguration> configsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserStreaksLocalDataSource_Factory(configsProvider, ioDispatcherProvider);
  }

  public static UserStreaksLocalDataSource newInstance(RealmConfiguration configs,
      CoroutineDispatcher ioDispatcher) {
    return new UserStreaksLocalDataSource(configs, ioDispatcher);
  }
}
