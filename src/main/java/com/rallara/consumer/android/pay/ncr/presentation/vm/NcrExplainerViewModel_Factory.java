/*
 * Builds NcrExplainerViewModel objects that need a caller-supplied NcrExplainerParams plus a
 * PaymentIntentRepository from a Provider. get pairs the given params with a repository fetched at
 * that moment and hands both to newInstance.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm;

import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;

import javax.inject.Provider;

/**
 * Implements no Factory interface because get needs an argument;
 * NcrExplainerViewModel_Factory_Impl adapts it.
 */
public final class NcrExplainerViewModel_Factory {
  private final Provider<PaymentIntentRepository> paymentIntentRepositoryProvider;

  public NcrExplainerViewModel_Factory(
      Provider<PaymentIntentRepository> paymentIntentRepositoryProvider) {
    this.paymentIntentRepositoryProvider = paymentIntentRepositoryProvider;
  }

  public NcrExplainerViewModel get(NcrExplainerParams params) {
    // The repository provider is queried on every call, not once at construction.
    return newInstance(params, paymentIntentRepositoryProvider.get());
  }

  public static NcrExplainerViewModel_Factory create(
      Provider<PaymentIntentRepository> paymentIntentRepositoryProvider) {
    return new NcrExplainerViewModel_Factory(paymentIntentRepositoryProvider);
  }

  public static NcrExplainerViewModel newInstance(NcrExplainerParams params,
      PaymentIntentRepository paymentIntentRepository) {
    return new NcrExplainerViewModel(params, paymentIntentRepository);
  }
}
