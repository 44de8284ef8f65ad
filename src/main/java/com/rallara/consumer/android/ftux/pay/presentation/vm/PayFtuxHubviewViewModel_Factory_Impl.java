/*
 * Adapts PayFtuxHubviewViewModel_Factory to the PayFtuxHubviewViewModel.Factory interface; create
 * hands the params to the delegate's get. The static methods wrap one new adapter in an
 * InstanceFactory, so every provider get returns that same adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxHubviewViewModel_Factory_Impl implements PayFtuxHubviewViewModel.Factory {
  private final PayFtuxHubviewViewModel_Factory delegateFactory;

  public PayFtuxHubviewViewModel_Factory_Impl(PayFtuxHubviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayFtuxHubviewViewModel create(PayFtuxParams payFtuxParams) {
    return delegateFactory.get(payFtuxParams);
  }

  public static Provider<PayFtuxHubviewViewModel.Factory> create(
      PayFtuxHubviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxHubviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Matches the static create above but is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PayFtuxHubviewViewModel.Factory> createFactoryProvider(
      PayFtuxHubviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxHubviewViewModel_Factory_Impl(delegateFactory));
  }
}
