/*
 * Supplies OfferRepositoryImpl objects through Dagger by reading one OfferLocalDataSource provider
 * and passing its value to the constructor.
 */
package com.rallara.consumer.android.data.source.offer;

import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  private final Provider<OfferLocalDataSource> dataSourceProvider;

  public OfferRepositoryImpl_Factory(Provider<OfferLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Calls the provider on every request, so whether repositories share a data source depends on
   * how that provider is bound, while the repository itself is new each time.
   */
  @Override
  public OfferRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(
      Provider<OfferLocalDataSource> dataSourceProvider) {
    return new OfferRepositoryImpl_Factory(dataSourceProvider);
  }

  public static OfferRepositoryImpl newInstance(OfferLocalDataSource dataSource) {
    return new OfferRepositoryImpl(dataSource);
  }
}
