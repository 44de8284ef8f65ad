/*
 * Builds ProcessBankAccountUseCaseImpl for Dagger from providers of the cash-out repository, the
 * cash-out utilities and the user-email use case. get() resolves all three on each call, in that
 * order, and passes them to newInstance, which calls the constructor.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessBankAccountUseCaseImpl_Factory implements Factory<ProcessBankAccountUseCaseImpl> {
  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  private final Provider<CashOutUtils> cashOutUtilsProvider;

  private final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;

  public ProcessBankAccountUseCaseImpl_Factory(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CashOutUtils> cashOutUtilsProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider) {
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.cashOutUtilsProvider = cashOutUtilsProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
  }

  @Override
  public ProcessBankAccountUseCaseImpl get() {
    // A new use case is made on every call; the provider scopes alone decide whether the
    // repository, utilities or email use case are shared between use cases.
    return newInstance(cashOutRepositoryProvider.get(), cashOutUtilsProvider.get(), getUserEmailUseCaseProvider.get());
  }

  public static ProcessBankAccountUseCaseImpl_Factory create(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CashOutUtils> cashOutUtilsProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider) {
    return new ProcessBankAccountUseCaseImpl_Factory(cashOutRepositoryProvider, cashOutUtilsProvider, getUserEmailUseCaseProvider);
  }

  /**
   * Usable without Dagger when the three dependencies are already at hand; no null checks are made
   * here.
   */
  public static ProcessBankAccountUseCaseImpl newInstance(CashOutRepository cashOutRepository,
      CashOutUtils cashOutUtils, GetUserEmailUseCase getUserEmailUseCase) {
    return new ProcessBankAccountUseCaseImpl(cashOutRepository, cashOutUtils, getUserEmailUseCase);
  }
}
