/*
 * Builds GetHistoricalOffersUseCaseImpl objects behind Dagger's Factory interface. The factory
 * holds one provider per constructor argument, and create only stores them, so no repository is
 * resolved until get runs. Each get then pulls an OfferRepository and an
 * OfferHistoryListEarningsIconRepository and passes both to newInstance, which calls the
 * constructor.
 */
package com.rallara.consumer.android.history.domain;

import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoricalOffersUseCaseImpl_Factory implements Factory<GetHistoricalOffersUseCaseImpl> {
  private final Provider<OfferRepository> repositoryProvider;

  private final Provider<OfferHistoryListEarningsIconRepository> iconRepositoryProvider;

  public GetHistoricalOffersUseCaseImpl_Factory(Provider<OfferRepository> repositoryProvider,
      Provider<OfferHistoryListEarningsIconRepository> iconRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iconRepositoryProvider = iconRepositoryProvider;
  }

  @Override
  public GetHistoricalOffersUseCaseImpl get() {
    // Arguments are fetched in constructor order, offer repository first and icon repository
    // second, and newInstance always calls new, so every get returns a separate use case.
    return newInstance(repositoryProvider.get(), iconRepositoryProvider.get());
  }

  public static GetHistoricalOffersUseCaseImpl_Factory create(
      Provider<OfferRepository> repositoryProvider,
      Provider<OfferHistoryListEarningsIconRepository> iconRepositoryProvider) {
    return new GetHistoricalOffersUseCaseImpl_Factory(repositoryProvider, iconRepositoryProvider);
  }

  public static GetHistoricalOffersUseCaseImpl newInstance(OfferRepository repository,
      OfferHistoryListEarningsIconRepository iconRepository) {
    return new GetHistoricalOffersUseCaseImpl(repository, iconRepository);
  }
}
