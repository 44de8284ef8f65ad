/*
 * Builds RemoveCashOutDestinationIntentionUseCaseImpl for Dagger from one CashOutRepository
 * provider. get() resolves the repository on each call and passes it through newInstance to the
 * constructor.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCashOutDestinationIntentionUseCaseImpl_Factory implements Factory<RemoveCashOutDestinationIntentionUseCaseImpl> {
  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  public RemoveCashOutDestinationIntentionUseCaseImpl_Factory(
      Provider<CashOutRepository> cashOutRepositoryProvider) {
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
  }

  @Override
  public RemoveCashOutDestinationIntentionUseCaseImpl get() {
    // Each call makes a new use case; only the repository provider's scope decides whether the
    // repository instance is shared.
    return newInstance(cashOutRepositoryProvider.get());
  }

  public static RemoveCashOutDestinationIntentionUseCaseImpl_Factory create(
      Provider<CashOutRepository> cashOutRepositoryProvider) {
    return new RemoveCashOutDestinationIntentionUseCaseImpl_Factory(cashOutRepositoryProvider);
  }

  /**
   * Lets a caller build the use case directly from a repository, without a provider.
   */
  public static RemoveCashOutDestinationIntentionUseCaseImpl newInstance(
      CashOutRepository cashOutRepository) {
    return new RemoveCashOutDestinationIntentionUseCaseImpl(cashOutRepository);
  }
}
