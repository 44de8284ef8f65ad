/*
 * Puts PayFtuxEnterAmountViewModel_Factory behind the PayFtuxEnterAmountViewModel.Factory
 * interface, and its create forwards the params to the delegate's get. Both static methods wrap a
 * single new adapter in an InstanceFactory, so repeated provider gets return that one adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxEnterAmountViewModel_Factory_Impl implements PayFtuxEnterAmountViewModel.Factory {
  private final PayFtuxEnterAmountViewModel_Factory delegateFactory;

  public PayFtuxEnterAmountViewModel_Factory_Impl(PayFtuxEnterAmountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayFtuxEnterAmountViewModel create(PayFtuxParams payFtuxParams) {
    return delegateFactory.get(payFtuxParams);
  }

  public static Provider<PayFtuxEnterAmountViewModel.Factory> create(
      PayFtuxEnterAmountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxEnterAmountViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to the static create above except for its dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<PayFtuxEnterAmountViewModel.Factory> createFactoryProvider(
      PayFtuxEnterAmountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxEnterAmountViewModel_Factory_Impl(delegateFactory));
  }
}
