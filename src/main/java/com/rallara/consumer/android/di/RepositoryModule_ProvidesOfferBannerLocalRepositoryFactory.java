/*
 * Supplies an OfferBannerRepository by taking an OfferBannerDataSource from its provider and
 * passing it to the static RepositoryModule.INSTANCE. get() resolves the provider and calls the
 * static helper, which builds the repository and null-checks it.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory implements Factory<OfferBannerRepository> {
  /**
   * Queried again on each get(); no repository or data source is cached here.
   */
  private final Provider<OfferBannerDataSource> datasourceProvider;

  public RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory(
      Provider<OfferBannerDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public OfferBannerRepository get() {
    return providesOfferBannerLocalRepository(datasourceProvider.get());
  }

  public static RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory create(
      Provider<OfferBannerDataSource> datasourceProvider) {
    // Static counterpart of the constructor; it adds no checks.
    return new RepositoryModule_ProvidesOfferBannerLocalRepositoryFactory(datasourceProvider);
  }

  public static OfferBannerRepository providesOfferBannerLocalRepository(
      OfferBannerDataSource datasource) {
    // A null result makes the following check throw NullPointerException.
    OfferBannerRepository repository = RepositoryModule.INSTANCE.providesOfferBannerLocalRepository(datasource);
    // The repository passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
