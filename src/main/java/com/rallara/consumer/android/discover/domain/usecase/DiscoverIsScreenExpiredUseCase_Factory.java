/*
 * Builds DiscoverIsScreenExpiredUseCase objects around the single expiry repository they need.
 * get() pulls a repository from the stored Provider on every call and hands it to newInstance,
 * which runs the constructor, so each call yields a new use case.
 */
package com.rallara.consumer.android.discover.domain.usecase;

import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverIsScreenExpiredUseCase_Factory implements Factory<DiscoverIsScreenExpiredUseCase> {
  private final Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider;

  public DiscoverIsScreenExpiredUseCase_Factory(
      Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider) {
    this.expiryRepositoryProvider = expiryRepositoryProvider;
  }

  @Override
  public DiscoverIsScreenExpiredUseCase get() {
    return newInstance(expiryRepositoryProvider.get());
  }

  public static DiscoverIsScreenExpiredUseCase_Factory create(
      Provider<DiscoverOfferExpiryRepository> expiryRepositoryProvider) {
    return new DiscoverIsScreenExpiredUseCase_Factory(expiryRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds, skipping the
   * Provider.
   */
  public static DiscoverIsScreenExpiredUseCase newInstance(
      DiscoverOfferExpiryRepository expiryRepository) {
    return new DiscoverIsScreenExpiredUseCase(expiryRepository);
  }
}
