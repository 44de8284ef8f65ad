/*
 * Supplies an OfferHistoryListEarningsIconRepository by taking its data source from a provider and
 * passing it to the static RepositoryModule.INSTANCE. get() resolves the provider and calls the
 * static helper, which builds the repository and null-checks it; the helper can be called directly
 * with a ready data source.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory implements Factory<OfferHistoryListEarningsIconRepository> {
  /**
   * Resolved afresh on every get(); this class keeps no repository between calls.
   */
  private final Provider<OfferHistoryListEarningsIconDataSource> dataSourceProvider;

  public RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory(
      Provider<OfferHistoryListEarningsIconDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OfferHistoryListEarningsIconRepository get() {
    return providesOfferHistoryListEarningsIconRepository(dataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory create(
      Provider<OfferHistoryListEarningsIconDataSource> dataSourceProvider) {
    // Static counterpart of the constructor; the provider is not queried until get().
    return new RepositoryModule_ProvidesOfferHistoryListEarningsIconRepositoryFactory(dataSourceProvider);
  }

  public static OfferHistoryListEarningsIconRepository providesOfferHistoryListEarningsIconRepository(
      OfferHistoryListEarningsIconDataSource dataSource) {
    // A null from the module makes the following check throw NullPointerException.
    OfferHistoryListEarningsIconRepository repository = RepositoryModule.INSTANCE.providesOfferHistoryListEarningsIconRepository(dataSource);
    // The repository goes through Preconditions.checkNotNullFromProvides before it is returned to callers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
