/*
 * Creates GetCashOutDestinationsUseCaseImpl for Dagger from a single CashOutRepository provider.
 * get() resolves the repository at call time and builds a new use case through the static
 * newInstance.
 */
package com.rallara.consumer.android.account.cash.out.domain;

import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashOutDestinationsUseCaseImpl_Factory implements Factory<GetCashOutDestinationsUseCaseImpl> {
  private final Provider<CashOutRepository> repositoryProvider;

  public GetCashOutDestinationsUseCaseImpl_Factory(Provider<CashOutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCashOutDestinationsUseCaseImpl get() {
    // The repository is looked up on each call rather than when the factory is built, so the
    // provider's own scoping decides whether use cases share it.
    return newInstance(repositoryProvider.get());
  }

  public static GetCashOutDestinationsUseCaseImpl_Factory create(
      Provider<CashOutRepository> repositoryProvider) {
    return new GetCashOutDestinationsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCashOutDestinationsUseCaseImpl newInstance(CashOutRepository repository) {
    return new GetCashOutDestinationsUseCaseImpl(repository);
  }
}
