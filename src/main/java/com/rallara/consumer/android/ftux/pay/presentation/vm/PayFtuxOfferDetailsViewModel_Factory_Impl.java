/*
 * Adapts PayFtuxOfferDetailsViewModel_Factory to the PayFtuxOfferDetailsViewModel.Factory
 * interface, and its create forwards the params to the delegate's get. Both static methods wrap
 * one new adapter in an InstanceFactory, so repeated provider gets return that single adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxOfferDetailsViewModel_Factory_Impl implements PayFtuxOfferDetailsViewModel.Factory {
  private final PayFtuxOfferDetailsViewModel_Factory delegateFactory;

  public PayFtuxOfferDetailsViewModel_Factory_Impl(PayFtuxOfferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayFtuxOfferDetailsViewModel create(PayFtuxParams payFtuxParams) {
    return delegateFactory.get(payFtuxParams);
  }

  public static Provider<PayFtuxOfferDetailsViewModel.Factory> create(
      PayFtuxOfferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxOfferDetailsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to the static create above except that it returns dagger.internal.Provider instead
   * of javax.inject.Provider.
   */
  public static dagger.internal.Provider<PayFtuxOfferDetailsViewModel.Factory> createFactoryProvider(
      PayFtuxOfferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxOfferDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
