/*
 * Dagger factory for GetClaimedOffersUseCaseImpl. It keeps an OfferRepository provider and, on
 * each get, wraps whatever that provider returns in a new use case built by newInstance.
 */
package com.rallara.consumer.android.claimedoffer.domain;

import com.rallara.consumer.android.data.source.offer.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimedOffersUseCaseImpl_Factory implements Factory<GetClaimedOffersUseCaseImpl> {
  private final Provider<OfferRepository> repositoryProvider;

  public GetClaimedOffersUseCaseImpl_Factory(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClaimedOffersUseCaseImpl get() {
    // A new use case on every call. Reuse of the repository depends only on the provider passed to
    // create.
    return newInstance(repositoryProvider.get());
  }

  public static GetClaimedOffersUseCaseImpl_Factory create(
      Provider<OfferRepository> repositoryProvider) {
    return new GetClaimedOffersUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetClaimedOffersUseCaseImpl newInstance(OfferRepository repository) {
    return new GetClaimedOffersUseCaseImpl(repository);
  }
}
