/*
 * Supplies an OfferRepository by taking an OfferLocalDataSource from its provider and passing it
 * to the static RepositoryModule.INSTANCE. get() resolves the provider and calls the static
 * helper, which builds the repository and null-checks it before returning.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesOfferRepositoryFactory implements Factory<OfferRepository> {
  /**
   * Queried on every get(); no repository is cached by this factory.
   */
  private final Provider<OfferLocalDataSource> offerLocalDataSourceProvider;

  public RepositoryModule_ProvidesOfferRepositoryFactory(
      Provider<OfferLocalDataSource> offerLocalDataSourceProvider) {
    this.offerLocalDataSourceProvider = offerLocalDataSourceProvider;
  }

  @Override
  public OfferRepository get() {
    return providesOfferRepository(offerLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesOfferRepositoryFactory create(
      Provider<OfferLocalDataSource> offerLocalDataSourceProvider) {
    // Static counterpart of the constructor; it adds no checks.
    return new RepositoryModule_ProvidesOfferRepositoryFactory(offerLocalDataSourceProvider);
  }

  public static OfferRepository providesOfferRepository(OfferLocalDataSource offerLocalDataSource) {
    // A null result makes the following check throw NullPointerException.
    OfferRepository repository = RepositoryModule.INSTANCE.providesOfferRepository(offerLocalDataSource);
    // The repository passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
