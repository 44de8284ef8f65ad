/*
 * Puts PayFtuxMomentsViewModel_Factory behind the PayFtuxMomentsViewModel.Factory interface, with
 * create forwarding the params to the delegate's get. The static methods wrap one new adapter in
 * an InstanceFactory so that each provider get yields that same adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxMomentsViewModel_Factory_Impl implements PayFtuxMomentsViewModel.Factory {
  private final PayFtuxMomentsViewModel_Factory delegateFactory;

  public PayFtuxMomentsViewModel_Factory_Impl(PayFtuxMomentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayFtuxMomentsViewModel create(PayFtuxParams payFtuxParams) {
    return delegateFactory.get(payFtuxParams);
  }

  public static Provider<PayFtuxMomentsViewModel.Factory> create(
      PayFtuxMomentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxMomentsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the static create above apart from returning dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PayFtuxMomentsViewModel.Factory> createFactoryProvider(
      PayFtuxMomentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxMomentsViewModel_Factory_Impl(delegateFactory));
  }
}
