/*
 * Supplies DiscoverOfferDetailsUseCase instances by resolving four dependencies from Providers:
 * the offers repository, the current-location use case, the expiry repository and the redemption
 * repository. create stores the Providers in a new factory, and get resolves each one and passes
 * the results to newInstance, which calls the use case constructor. Nothing is cached here, so
 * each get() builds a fresh use case. Whether the dependencies themselves are shared is decided by
 * their Providers.
 */
package com.rallara.consumer.android.discover.domain.usecase;

import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOfferDetailsUseCase_Factory implements Factory<DiscoverOfferDetailsUseCase> {
  private final Provider<DiscoverOffersRepository> repositoryProvider;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  private final Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider;

  private final Provider<DiscoverOfferRedemptionRepository> offerRedemptionRepositoryProvider;

  public DiscoverOfferDetailsUseCase_Factory(
      Provider<DiscoverOffersRepository> repositoryProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider,
      Provider<DiscoverOfferRedemptionRepository> offerRedemptionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.expiryRepositoryProvider = expiryRepositoryProvider;
    this.offerRedemptionRepositoryProvider = offerRedemptionRepositoryProvider;
  }

  @Override
  public DiscoverOfferDetailsUseCase get() {
    // Java evaluates the arguments left to right, so the Providers are resolved in constructor
    // order, and a Provider that throws stops the build before any use case exists.
    return newInstance(repositoryProvider.get(), getCurrentUserLocationUseCaseProvider.get(), expiryRepositoryProvider.get(), offerRedemptionRepositoryProvider.get());
  }

  public static DiscoverOfferDetailsUseCase_Factory create(
      Provider<DiscoverOffersRepository> repositoryProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider,
      Provider<DiscoverOfferRedemptionRepository> offerRedemptionRepositoryProvider) {
    return new DiscoverOfferDetailsUseCase_Factory(repositoryProvider, getCurrentUserLocationUseCaseProvider, expiryRepositoryProvider, offerRedemptionRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case from dependencies that are already resolved. get()
   * goes through here, so construction lives in one place and both paths produce identical
   * objects.
   */
  public static DiscoverOfferDetailsUseCase newInstance(DiscoverOffersRepository repository,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase,
      DiscoverOfferExpiryRepository expiryRepository,
      DiscoverOfferRedemptionRepository offerRedemptionRepository) {
    return new DiscoverOfferDetailsUseCase(repository, getCurrentUserLocationUseCase, expiryRepository, offerRedemptionRepository);
  }
}
