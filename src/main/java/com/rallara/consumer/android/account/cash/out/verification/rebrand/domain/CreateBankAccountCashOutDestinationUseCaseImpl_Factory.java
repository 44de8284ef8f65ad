/*
 * Builds CreateBankAccountCashOutDestinationUseCaseImpl for Dagger from three providers: the
 * cash-out repository, the cash-out utilities and the user-email use case. get() resolves all
 * three at call time, in that order, and passes them to newInstance, which calls the constructor.
 * create() only wraps the providers.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBankAccountCashOutDestinationUseCaseImpl_Factory implements Factory<CreateBankAccountCashOutDestinationUseCaseImpl> {
  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  private final Provider<CashOutUtils> cashOutUtilsProvider;

  private final Provider<GetUserEmailUseCase> getEmailUseCaseProvider;

  public CreateBankAccountCashOutDestinationUseCaseImpl_Factory(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CashOutUtils> cashOutUtilsProvider,
      Provider<GetUserEmailUseCase> getEmailUseCaseProvider) {
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.cashOutUtilsProvider = cashOutUtilsProvider;
    this.getEmailUseCaseProvider = getEmailUseCaseProvider;
  }

  @Override
  public CreateBankAccountCashOutDestinationUseCaseImpl get() {
    // Each get() yields a new use case; whether its dependencies are shared depends on how the
    // supplied providers are scoped.
    return newInstance(cashOutRepositoryProvider.get(), cashOutUtilsProvider.get(), getEmailUseCaseProvider.get());
  }

  public static CreateBankAccountCashOutDestinationUseCaseImpl_Factory create(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CashOutUtils> cashOutUtilsProvider,
      Provider<GetUserEmailUseCase> getEmailUseCaseProvider) {
    return new CreateBankAccountCashOutDestinationUseCaseImpl_Factory(cashOutRepositoryProvider, cashOutUtilsProvider, getEmailUseCaseProvider);
  }

  /**
   * Argument order matches the use case's constructor, with the repository first and the email use
   * case last, and get() passes values in the same order.
   */
  public static CreateBankAccountCashOutDestinationUseCaseImpl newInstance(
      CashOutRepository cashOutRepository, CashOutUtils cashOutUtils,
      GetUserEmailUseCase getEmailUseCase) {
    return new CreateBankAccountCashOutDestinationUseCaseImpl(cashOutRepository, cashOutUtils, getEmailUseCase);
  }
}
