/*
 * Creates WalletViewModel instances for Dagger. The constructor stores one Provider for each of
 * the four dependencies. Each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the WalletViewModel constructor. create() is the static way to build
 * the factory from providers, and newInstance() lets a caller that already holds the four
 * dependencies skip the providers.
 */
package com.rallara.consumer.android.wallet.presentation.vm;

import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider;

  public WalletViewModel_Factory(Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.configProvider = configProvider;
    this.observeEmailVerificationStateUseCaseProvider = observeEmailVerificationStateUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on how that provider is scoped. The argument order must match newInstance and the
    // WalletViewModel constructor.
    return newInstance(analyticTrackerProvider.get(), paymentMethodsRepositoryProvider.get(), configProvider.get(), observeEmailVerificationStateUseCaseProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new WalletViewModel_Factory(analyticTrackerProvider, paymentMethodsRepositoryProvider, configProvider, observeEmailVerificationStateUseCaseProvider);
  }

  public static WalletViewModel newInstance(GlobalAnalyticTracker analyticTracker,
      PaymentMethodsRepository paymentMethodsRepository, ConfigProvider configProvider,
      ObserveEmailVerificationStateUseCase observeEmailVerificationStateUseCase) {
    // Arguments are passed through unchanged, with no null checks at this point.
    return new WalletViewModel(analyticTracker, paymentMethodsRepository, configProvider, observeEmailVerificationStateUseCase);
  }
}
