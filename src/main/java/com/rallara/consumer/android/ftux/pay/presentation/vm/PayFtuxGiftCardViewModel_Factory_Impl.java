/*
 * Wraps PayFtuxGiftCardViewModel_Factory as a PayFtuxGiftCardViewModel.Factory, with create
 * passing the params to the delegate's get. The static methods place one new adapter in an
 * InstanceFactory so each provider get returns the same adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxGiftCardViewModel_Factory_Impl implements PayFtuxGiftCardViewModel.Factory {
  private final PayFtuxGiftCardViewModel_Factory delegateFactory;

  public PayFtuxGiftCardViewModel_Factory_Impl(PayFtuxGiftCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayFtuxGiftCardViewModel create(PayFtuxParams payFtuxParams) {
    return delegateFactory.get(payFtuxParams);
  }

  public static Provider<PayFtuxGiftCardViewModel.Factory> create(
      PayFtuxGiftCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxGiftCardViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as the static create above, returning dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PayFtuxGiftCardViewModel.Factory> createFactoryProvider(
      PayFtuxGiftCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxGiftCardViewModel_Factory_Impl(delegateFactory));
  }
}
