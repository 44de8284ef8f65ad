/*
 * Builds RemoveCashOutDestinationUseCaseImpl for Dagger. The factory keeps a CashOutRepository
 * provider, and each get() resolves it and constructs a new use case via newInstance.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCashOutDestinationUseCaseImpl_Factory implements Factory<RemoveCashOutDestinationUseCaseImpl> {
  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  public RemoveCashOutDestinationUseCaseImpl_Factory(
      Provider<CashOutRepository> cashOutRepositoryProvider) {
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
  }

  @Override
  public RemoveCashOutDestinationUseCaseImpl get() {
    return newInstance(cashOutRepositoryProvider.get());
  }

  /**
   * create() only stores the provider; the repository is not resolved until get() runs.
   */
  public static RemoveCashOutDestinationUseCaseImpl_Factory create(
      Provider<CashOutRepository> cashOutRepositoryProvider) {
    return new RemoveCashOutDestinationUseCaseImpl_Factory(cashOutRepositoryProvider);
  }

  /**
   * Direct construction path from a repository already at hand; get() uses it too.
   */
  public static RemoveCashOutDestinationUseCaseImpl newInstance(
      CashOutRepository cashOutRepository) {
    return new RemoveCashOutDestinationUseCaseImpl(cashOutRepository);
  }
}
