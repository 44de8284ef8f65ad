/*
 * Supplies GetOfferByUuidUseCaseImpl objects. create only stores the OfferRepository provider; the
 * repository is resolved on each get, which then builds a new use case around it through
 * newInstance.
 */
package com.rallara.consumer.android.history.domain;

import com.rallara.consumer.android.data.source.offer.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferByUuidUseCaseImpl_Factory implements Factory<GetOfferByUuidUseCaseImpl> {
  private final Provider<OfferRepository> repositoryProvider;

  public GetOfferByUuidUseCaseImpl_Factory(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOfferByUuidUseCaseImpl get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // its own binding and not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetOfferByUuidUseCaseImpl_Factory create(
      Provider<OfferRepository> repositoryProvider) {
    return new GetOfferByUuidUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetOfferByUuidUseCaseImpl newInstance(OfferRepository repository) {
    return new GetOfferByUuidUseCaseImpl(repository);
  }
}
