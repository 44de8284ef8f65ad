/*
 * Builds CashOutViewModel instances for Dagger. The factory holds one Provider per constructor
 * argument, and each get() call asks both providers for a value and passes them to newInstance,
 * which calls the constructor.
 */
package com.rallara.consumer.android.account.cash.out;

import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutViewModel_Factory implements Factory<CashOutViewModel> {
  private final Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider;

  private final Provider<AppDependencyProvider> appDependencyProvider;

  public CashOutViewModel_Factory(
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<AppDependencyProvider> appDependencyProvider) {
    this.observeEmailVerificationStateUseCaseProvider = observeEmailVerificationStateUseCaseProvider;
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public CashOutViewModel get() {
    // The providers are queried in constructor-argument order, so the use case is resolved before
    // the dependency provider, and every call yields a new view model.
    return newInstance(observeEmailVerificationStateUseCaseProvider.get(), appDependencyProvider.get());
  }

  public static CashOutViewModel_Factory create(
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<AppDependencyProvider> appDependencyProvider) {
    return new CashOutViewModel_Factory(observeEmailVerificationStateUseCaseProvider, appDependencyProvider);
  }

  /**
   * Lets a caller that already has both dependencies build the view model without providers; get()
   * also goes through this method.
   */
  public static CashOutViewModel newInstance(
      ObserveEmailVerificationStateUseCase observeEmailVerificationStateUseCase,
      AppDependencyProvider appDependencyProvider) {
    return new CashOutViewModel(observeEmailVerificationStateUseCase, appDependencyProvider);
  }
}
