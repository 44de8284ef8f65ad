/*
 * Dagger factory producing a UserStreaksRepository from a remote and a local streaks data source.
 * get() resolves both providers and forwards them to the static method, which reaches the
 * providing method through the singleton INSTANCE of UserStreaksDataModule. A null result from the
 * module makes the precondition check throw, so consumers never receive null.
 */
package com.rallara.consumer.android.userstreaks.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory implements Factory<UserStreaksRepository> {
  private final Provider<UserStreaksRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserStreaksLocalDataSource> localDataSourceProvider;

  public UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory(
      Provider<UserStreaksRemoteDataSource> remoteDataSourceProvider,
      Provider<UserStreaksLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserStreaksRepository get() {
    // Remote comes first and local second, matching the parameter order of the module method.
    return providesPayAtThePumpRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory create(
      Provider<UserStreaksRemoteDataSource> remoteDataSourceProvider,
      Provider<UserStreaksLocalDataSource> localDataSourceProvider) {
    return new UserStreaksDataModule_ProvidesPayAtThePumpRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Being static, this can be called without a factory instance or any providers.
   */
  public static UserStreaksRepository providesPayAtThePumpRepository(
      UserStreaksRemoteDataSource remoteDataSource, UserStreaksLocalDataSource localDataSource) {
    // The module's result is passed to Preconditions.checkNotNullFromProvides before it is returned; the providing method goes
    // through the module singleton rather than a constructor.
    UserStreaksRepository instance = UserStreaksDataModule.INSTANCE.providesPayAtThePumpRepository(remoteDataSource, localDataSource);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
