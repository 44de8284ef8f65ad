/*
 * Supplies a CashOutRepository by resolving an AppDependencyProvider and passing it to the static
 * RepositoryModule.INSTANCE, then null-checking the result. get() and the static helper share this
 * path, and the helper can be called directly with a ready AppDependencyProvider.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCashOutRepositoryFactory implements Factory<CashOutRepository> {
  /**
   * Queried afresh on every get(); no repository is cached here.
   */
  private final Provider<AppDependencyProvider> appDependencyProvider;

  public RepositoryModule_ProvidesCashOutRepositoryFactory(
      Provider<AppDependencyProvider> appDependencyProvider) {
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public CashOutRepository get() {
    return providesCashOutRepository(appDependencyProvider.get());
  }

  public static RepositoryModule_ProvidesCashOutRepositoryFactory create(
      Provider<AppDependencyProvider> appDependencyProvider) {
    return new RepositoryModule_ProvidesCashOutRepositoryFactory(appDependencyProvider);
  }

  public static CashOutRepository providesCashOutRepository(
      AppDependencyProvider appDependencyProvider) {
    // A null result makes the following check throw NullPointerException.
    CashOutRepository repository = RepositoryModule.INSTANCE.providesCashOutRepository(appDependencyProvider);
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
