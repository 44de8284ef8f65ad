/*
 * Builds CashOutVerificationViewModel instances from one caller-supplied Arguments value plus
 * eleven injected dependencies. The providers are stored at construction. get(args) pulls one
 * value from each provider and passes them, with args, to newInstance, which calls the view-model
 * constructor. This class does not itself implement the view model's Factory interface;
 * CashOutVerificationViewModel_Factory_Impl adapts it so that callers only hand over Arguments.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel;

import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCase;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCase;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCase;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCase;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessBankAccountUseCase;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCase;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCase;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CashOutVerificationViewModel_Factory {
  /**
   * get() yields the AppDependencyProvider object, which the view model receives as its second
   * constructor argument.
   */
  private final Provider<AppDependencyProvider> appDependencyProvider;

  /**
   * Each remaining field holds the provider for the same-named view-model constructor parameter.
   * get calls each of them exactly once per view model it builds.
   */
  private final Provider<InitPlaidUseCase> initPlaidUseCaseProvider;

  private final Provider<GetCashOutDestinationsUseCase> getCashOutDestinationsUseCaseProvider;

  private final Provider<GetLocalCashOutDestinationsUseCase> getLocalCashOutDestinationsUseCaseProvider;

  private final Provider<ProcessBankAccountUseCase> processBankAccountUseCaseProvider;

  private final Provider<ProcessEmailUseCase> processEmailUseCaseProvider;

  private final Provider<CreateBankAccountCashOutDestinationUseCase> createBankAccountCashOutDestinationUseCaseProvider;

  private final Provider<RemoveCashOutDestinationIntentionUseCase> removeCashoutDestinationIntentionProvider;

  private final Provider<RemoveCashOutDestinationUseCase> removeCashoutDestinationProvider;

  private final Provider<PlaidWrapper> plaidWrapperProvider;

  /**
   * Supplies a CoroutineDispatcher, which the view model receives as its last constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> coroutineContextProvider;

  /**
   * Only stores the eleven providers. No provider is called here, so creating this factory builds
   * none of the use cases.
   */
  public CashOutVerificationViewModel_Factory(
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<InitPlaidUseCase> initPlaidUseCaseProvider,
      Provider<GetCashOutDestinationsUseCase> getCashOutDestinationsUseCaseProvider,
      Provider<GetLocalCashOutDestinationsUseCase> getLocalCashOutDestinationsUseCaseProvider,
      Provider<ProcessBankAccountUseCase> processBankAccountUseCaseProvider,
      Provider<ProcessEmailUseCase> processEmailUseCaseProvider,
      Provider<CreateBankAccountCashOutDestinationUseCase> createBankAccountCashOutDestinationUseCaseProvider,
      Provider<RemoveCashOutDestinationIntentionUseCase> removeCashoutDestinationIntentionProvider,
      Provider<RemoveCashOutDestinationUseCase> removeCashoutDestinationProvider,
      Provider<PlaidWrapper> plaidWrapperProvider, Provider<CoroutineDispatcher> coroutineContextProvider)
       {
    this.appDependencyProvider = appDependencyProvider;
    this.initPlaidUseCaseProvider = initPlaidUseCaseProvider;
    this.getCashOutDestinationsUseCaseProvider = getCashOutDestinationsUseCaseProvider;
    this.getLocalCashOutDestinationsUseCaseProvider = getLocalCashOutDestinationsUseCaseProvider;
    this.processBankAccountUseCaseProvider = processBankAccountUseCaseProvider;
    this.processEmailUseCaseProvider = processEmailUseCaseProvider;
    this.createBankAccountCashOutDestinationUseCaseProvider = createBankAccountCashOutDestinationUseCaseProvider;
    this.removeCashoutDestinationIntentionProvider = removeCashoutDestinationIntentionProvider;
    this.removeCashoutDestinationProvider = removeCashoutDestinationProvider;
    this.plaidWrapperProvider = plaidWrapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;

  }

  /**
   * Static entry point for the dependency graph. It only calls the constructor with the same
   * eleven providers in the same order.
   */
  public static CashOutVerificationViewModel_Factory create(
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<InitPlaidUseCase> initPlaidUseCaseProvider,
      Provider<GetCashOutDestinationsUseCase> getCashOutDestinationsUseCaseProvider,
      Provider<GetLocalCashOutDestinationsUseCase> getLocalCashOutDestinationsUseCaseProvider,
      Provider<ProcessBankAccountUseCase> processBankAccountUseCaseProvider,
      Provider<ProcessEmailUseCase> processEmailUseCaseProvider,
      Provider<CreateBankAccountCashOutDestinationUseCase> createBankAccountCashOutDestinationUseCaseProvider,
      Provider<RemoveCashOutDestinationIntentionUseCase> removeCashoutDestinationIntentionProvider,
      Provider<RemoveCashOutDestinationUseCase> removeCashoutDestinationProvider,
      Provider<PlaidWrapper> plaidWrapperProvider, Provider<CoroutineDispatcher> coroutineContextProvider)
       {
    return new CashOutVerificationViewModel_Factory(appDependencyProvider, initPlaidUseCaseProvider, getCashOutDestinationsUseCaseProvider, getLocalCashOutDestinationsUseCaseProvider, processBankAccountUseCaseProvider, processEmailUseCaseProvider, createBankAccountCashOutDestinationUseCaseProvider, removeCashoutDestinationIntentionProvider, removeCashoutDestinationProvider, plaidWrapperProvider, coroutineContextProvider);
  }

  /**
   * Argument order must match the view model's constructor: args first, then the app dependency
   * provider, the Plaid init use case, the two destination lookups, the bank and email processors,
   * bank destination creation, the two removal use cases, the Plaid wrapper and the dispatcher. A
   * caller that already holds every value can use this without any providers.
   */
  public static CashOutVerificationViewModel newInstance(CashOutVerificationViewModel.Arguments args,
      AppDependencyProvider appDependencyProvider, InitPlaidUseCase initPlaidUseCase,
      GetCashOutDestinationsUseCase getCashOutDestinationsUseCase,
      GetLocalCashOutDestinationsUseCase getLocalCashOutDestinationsUseCase,
      ProcessBankAccountUseCase processBankAccountUseCase, ProcessEmailUseCase processEmailUseCase,
      CreateBankAccountCashOutDestinationUseCase createBankAccountCashOutDestinationUseCase,
      RemoveCashOutDestinationIntentionUseCase removeCashoutDestinationIntention,
      RemoveCashOutDestinationUseCase removeCashoutDestination, PlaidWrapper plaidWrapper,
      CoroutineDispatcher coroutineContext) {
    return new CashOutVerificationViewModel(args, appDependencyProvider, initPlaidUseCase, getCashOutDestinationsUseCase, getLocalCashOutDestinationsUseCase, processBankAccountUseCase, processEmailUseCase, createBankAccountCashOutDestinationUseCase, removeCashoutDestinationIntention, removeCashoutDestination, plaidWrapper, coroutineContext);
  }

  /**
   * Fetches all eleven dependencies afresh on every call, in field order, then builds a new view
   * model. Two calls with the same args give two distinct view models. Whether those share
   * use-case objects depends on how each provider is bound.
   */
  public CashOutVerificationViewModel get(CashOutVerificationViewModel.Arguments args) {
    return newInstance(args, appDependencyProvider.get(), initPlaidUseCaseProvider.get(), getCashOutDestinationsUseCaseProvider.get(), getLocalCashOutDestinationsUseCaseProvider.get(), processBankAccountUseCaseProvider.get(), processEmailUseCaseProvider.get(), createBankAccountCashOutDestinationUseCaseProvider.get(), removeCashoutDestinationIntentionProvider.get(), removeCashoutDestinationProvider.get(), plaidWrapperProvider.get(), coroutineContextProvider.get());
  }
}
