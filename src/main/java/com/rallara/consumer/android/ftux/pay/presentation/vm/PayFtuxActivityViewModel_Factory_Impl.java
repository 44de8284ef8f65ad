/*
 * Adapts PayFtuxActivityViewModel_Factory to the PayFtuxActivityViewModel.Factory interface. Its
 * create(params) forwards to the delegate's get, and the static methods wrap one new adapter in an
 * InstanceFactory so that every provider get returns that same adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxActivityViewModel_Factory_Impl implements PayFtuxActivityViewModel.Factory {
  private final PayFtuxActivityViewModel_Factory delegateFactory;

  public PayFtuxActivityViewModel_Factory_Impl(PayFtuxActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayFtuxActivityViewModel create(PayFtuxParams payFtuxParams) {
    return delegateFactory.get(payFtuxParams);
  }

  public static Provider<PayFtuxActivityViewModel.Factory> create(
      PayFtuxActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxActivityViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as the static create above, differing only in returning dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<PayFtuxActivityViewModel.Factory> createFactoryProvider(
      PayFtuxActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxActivityViewModel_Factory_Impl(delegateFactory));
  }
}
