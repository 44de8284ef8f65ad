/*
 * Supplies a CcpaSupportRepository built from a UserInformationLocalDataSource and a
 * CcpaDataSource, both taken from providers and passed to the static RepositoryModule.INSTANCE.
 * get() resolves the providers and calls the static helper, which builds the repository and
 * null-checks it before returning.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCcpaSupportRepositoryFactory implements Factory<CcpaSupportRepository> {
  /**
   * Queried first in get(), before the CCPA data source provider, since Java evaluates arguments
   * left to right.
   */
  private final Provider<UserInformationLocalDataSource> userInformationLocalDataSourceProvider;

  private final Provider<CcpaDataSource> ccpaDataSourceProvider;

  public RepositoryModule_ProvidesCcpaSupportRepositoryFactory(
      Provider<UserInformationLocalDataSource> userInformationLocalDataSourceProvider,
      Provider<CcpaDataSource> ccpaDataSourceProvider) {
    this.userInformationLocalDataSourceProvider = userInformationLocalDataSourceProvider;
    this.ccpaDataSourceProvider = ccpaDataSourceProvider;
  }

  @Override
  public CcpaSupportRepository get() {
    // Both providers are queried again on each call; this class keeps no repository between calls.
    return providesCcpaSupportRepository(userInformationLocalDataSourceProvider.get(), ccpaDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesCcpaSupportRepositoryFactory create(
      Provider<UserInformationLocalDataSource> userInformationLocalDataSourceProvider,
      Provider<CcpaDataSource> ccpaDataSourceProvider) {
    // Static counterpart of the constructor; it adds no checks, and the providers are not queried
    // until get().
    return new RepositoryModule_ProvidesCcpaSupportRepositoryFactory(userInformationLocalDataSourceProvider, ccpaDataSourceProvider);
  }

  public static CcpaSupportRepository providesCcpaSupportRepository(
      UserInformationLocalDataSource userInformationLocalDataSource,
      CcpaDataSource ccpaDataSource) {
    // A null result makes the following check throw NullPointerException.
    CcpaSupportRepository repository = RepositoryModule.INSTANCE.providesCcpaSupportRepository(userInformationLocalDataSource, ccpaDataSource);
    // The repository goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
