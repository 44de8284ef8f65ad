/*
 * Dagger factory for OfferHistoryListEarningsIconRepositoryImpl: the constructor or create stores
 * one data-source provider, and get reads it and forwards the value to newInstance.
 */
package com.rallara.consumer.android.data.source.offer.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferHistoryListEarningsIconRepositoryImpl_Factory implements Factory<OfferHistoryListEarningsIconRepositoryImpl> {
  private final Provider<OfferHistoryListEarningsIconDataSource> dataSourceProvider;

  public OfferHistoryListEarningsIconRepositoryImpl_Factory(Provider<OfferHistoryListEarningsIconDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Resolves the data source at call time rather than when the factory is built, so a provider
   * that throws only does so when a repository is first requested.
   */
  @Override
  public OfferHistoryListEarningsIconRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OfferHistoryListEarningsIconRepositoryImpl_Factory create(
      Provider<OfferHistoryListEarningsIconDataSource> dataSourceProvider) {
    return new OfferHistoryListEarningsIconRepositoryImpl_Factory(dataSourceProvider);
  }

  public static OfferHistoryListEarningsIconRepositoryImpl newInstance(
      OfferHistoryListEarningsIconDataSource dataSource) {
    return new OfferHistoryListEarningsIconRepositoryImpl(dataSource);
  }
}
