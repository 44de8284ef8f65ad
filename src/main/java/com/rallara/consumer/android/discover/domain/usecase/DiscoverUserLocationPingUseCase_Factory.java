/*
 * Builds DiscoverUserLocationPingUseCase objects around the offers repository taken from a stored
 * Provider. create wraps the Provider, and get resolves it and forwards to newInstance, so each
 * get() yields a new use case.
 */
package com.rallara.consumer.android.discover.domain.usecase;

import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserLocationPingUseCase_Factory implements Factory<DiscoverUserLocationPingUseCase> {
  private final Provider<DiscoverOffersRepository> repositoryProvider;

  public DiscoverUserLocationPingUseCase_Factory(
      Provider<DiscoverOffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverUserLocationPingUseCase get() {
    // The repository is looked up when get() is called, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static DiscoverUserLocationPingUseCase_Factory create(
      Provider<DiscoverOffersRepository> repositoryProvider) {
    return new DiscoverUserLocationPingUseCase_Factory(repositoryProvider);
  }

  public static DiscoverUserLocationPingUseCase newInstance(
      DiscoverOffersRepository repository) {
    return new DiscoverUserLocationPingUseCase(repository);
  }
}
