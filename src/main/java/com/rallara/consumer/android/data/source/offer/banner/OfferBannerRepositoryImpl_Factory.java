/*
 * Creates OfferBannerRepositoryImpl instances for Dagger from a single OfferBannerDataSource
 * provider, which is stored at construction and read on each get.
 */
package com.rallara.consumer.android.data.source.offer.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferBannerRepositoryImpl_Factory implements Factory<OfferBannerRepositoryImpl> {
  private final Provider<OfferBannerDataSource> dataSourceProvider;

  public OfferBannerRepositoryImpl_Factory(Provider<OfferBannerDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OfferBannerRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OfferBannerRepositoryImpl_Factory create(
      Provider<OfferBannerDataSource> dataSourceProvider) {
    return new OfferBannerRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static entry that skips the provider and builds the repository from a data source the caller
   * already holds.
   */
  public static OfferBannerRepositoryImpl newInstance(OfferBannerDataSource dataSource) {
    return new OfferBannerRepositoryImpl(dataSource);
  }
}
