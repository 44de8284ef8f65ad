/*
 * Supplies GetOfferBannerByUuidUseCaseImpl objects through Dagger's Factory interface. get asks
 * the held provider for an OfferBannerRepository and hands it to newInstance, which calls the
 * constructor, so every get returns a new use case.
 */
package com.rallara.consumer.android.history.domain;

import com.rallara.consumer.android.data.source.offer.banner.OfferBannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferBannerByUuidUseCaseImpl_Factory implements Factory<GetOfferBannerByUuidUseCaseImpl> {
  private final Provider<OfferBannerRepository> repositoryProvider;

  public GetOfferBannerByUuidUseCaseImpl_Factory(
      Provider<OfferBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOfferBannerByUuidUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOfferBannerByUuidUseCaseImpl_Factory create(
      Provider<OfferBannerRepository> repositoryProvider) {
    return new GetOfferBannerByUuidUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * newInstance is static, so code that already holds a repository can build the use case without
   * a provider.
   */
  public static GetOfferBannerByUuidUseCaseImpl newInstance(OfferBannerRepository repository) {
    return new GetOfferBannerByUuidUseCaseImpl(repository);
  }
}
