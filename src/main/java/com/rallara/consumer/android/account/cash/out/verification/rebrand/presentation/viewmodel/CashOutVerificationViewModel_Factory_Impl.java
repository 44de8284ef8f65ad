/*
 * Adapts CashOutVerificationViewModel_Factory to the view model's Factory interface, so callers
 * pass only Arguments and the delegate fills in every injected dependency.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CashOutVerificationViewModel_Factory_Impl implements CashOutVerificationViewModel.Factory {
  private final CashOutVerificationViewModel_Factory delegateFactory;

  public CashOutVerificationViewModel_Factory_Impl(CashOutVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashOutVerificationViewModel create(CashOutVerificationViewModel.Arguments args) {
    return delegateFactory.get(args);
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider hands back that same adapter. They differ only in which Provider type they return.
   */
  public static Provider<CashOutVerificationViewModel.Factory> create(
      CashOutVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CashOutVerificationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CashOutVerificationViewModel.Factory> createFactoryProvider(
      CashOutVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CashOutVerificationViewModel_Factory_Impl(delegateFactory));
  }
}
