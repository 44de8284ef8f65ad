/*
 * Dagger factory producing UserStreaksLocalDataSource through UserStreaksDataModule.INSTANCE from
 * an AppDependencyProvider and an IO dispatcher. Unlike UserStreaksLocalDataSource_Factory, which
 * calls the constructor with a RealmConfiguration, this path gives the module the
 * dependency-provider object and lets the module method build the instance. get() reads both
 * providers on each call, and the result is checked for null before it is returned.
 */
package com.rallara.consumer.android.userstreaks.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory implements Factory<UserStreaksLocalDataSource> {
  /**
   * Holds a Provider of AppDependencyProvider, and the object it yields is passed whole to the
   * module.
   */
  private final Provider<AppDependencyProvider> appDependencyProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory(
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDependencyProvider = appDependencyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserStreaksLocalDataSource get() {
    return providesUserStreaksLocalDataSource(appDependencyProvider.get(), ioDispatcherProvider.get());
  }

  public static UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory create(
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserStreaksDataModule_ProvidesUserStreaksLocalDataSourceFactory(appDependencyProvider, ioDispatcherProvider);
  }

  public static UserStreaksLocalDataSource providesUserStreaksLocalDataSource(
      AppDependencyProvider appDependencyProvider, CoroutineDispatcher ioDispatcher) {
    // The module builds the instance, and Preconditions.checkNotNullFromProvides is applied to it before returning.
    UserStreaksLocalDataSource instance = UserStreaksDataModule.INSTANCE.providesUserStreaksLocalDataSource(appDependencyProvider, ioDispatcher);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
