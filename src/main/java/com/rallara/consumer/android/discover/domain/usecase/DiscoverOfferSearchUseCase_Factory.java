/*
 * Supplies DiscoverOfferSearchUseCase instances from three Providers: the offers repository, the
 * current-location use case and the expiry repository. get resolves them left to right and passes
 * them to newInstance, which runs the constructor, so each call returns a new use case. Unlike the
 * details factory, no redemption repository is involved.
 */
package com.rallara.consumer.android.discover.domain.usecase;

import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOfferSearchUseCase_Factory implements Factory<DiscoverOfferSearchUseCase> {
  private final Provider<DiscoverOffersRepository> repositoryProvider;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  private final Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider;

  public DiscoverOfferSearchUseCase_Factory(Provider<DiscoverOffersRepository> repositoryProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.expiryRepositoryProvider = expiryRepositoryProvider;
  }

  @Override
  public DiscoverOfferSearchUseCase get() {
    // Each Provider is queried again on every get(). Whether that returns a shared dependency or a
    // new one is decided by the Provider, not here.
    return newInstance(repositoryProvider.get(), getCurrentUserLocationUseCaseProvider.get(), expiryRepositoryProvider.get());
  }

  /**
   * Wraps the three Providers without resolving them, so no dependency is created until get()
   * runs.
   */
  public static DiscoverOfferSearchUseCase_Factory create(
      Provider<DiscoverOffersRepository> repositoryProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider) {
    return new DiscoverOfferSearchUseCase_Factory(repositoryProvider, getCurrentUserLocationUseCaseProvider, expiryRepositoryProvider);
  }

  public static DiscoverOfferSearchUseCase newInstance(DiscoverOffersRepository repository,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase,
      DiscoverOfferExpiryRepository expiryRepository) {
    return new DiscoverOfferSearchUseCase(repository, getCurrentUserLocationUseCase, expiryRepository);
  }
}
