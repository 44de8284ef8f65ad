/*
 * Adapts PayNonSelfCheckoutExplainerViewModel_Factory to the ViewModel's nested Factory interface,
 * so code holding that interface can create ViewModels from a payload. Both static methods wrap
 * one new adapter in an InstanceFactory, which returns that same adapter on each get(), and they
 * differ only in the Provider type they return.
 */
package com.rallara.consumer.android.pay.explainer.presentation.vm;

import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayNonSelfCheckoutExplainerViewModel_Factory_Impl implements PayNonSelfCheckoutExplainerViewModel.Factory {
  private final PayNonSelfCheckoutExplainerViewModel_Factory delegateFactory;

  public PayNonSelfCheckoutExplainerViewModel_Factory_Impl(
      PayNonSelfCheckoutExplainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayNonSelfCheckoutExplainerViewModel create(WalletEntryPoint.PwGCClaim payload) {
    // Each create call still builds a new ViewModel through the delegate.
    return delegateFactory.get(payload);
  }

  public static Provider<PayNonSelfCheckoutExplainerViewModel.Factory> create(
      PayNonSelfCheckoutExplainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayNonSelfCheckoutExplainerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PayNonSelfCheckoutExplainerViewModel.Factory> createFactoryProvider(
      PayNonSelfCheckoutExplainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayNonSelfCheckoutExplainerViewModel_Factory_Impl(delegateFactory));
  }
}
