/*
 * Exposes PatpConfirmViewModel_Factory through the PatpConfirmViewModel.Factory interface. create
 * forwards the navigation params to the delegate's get, which resolves all injected dependencies.
 * Both static methods wrap a freshly built adapter in an InstanceFactory, so the returned provider
 * gives back that one adapter on every call.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatpConfirmViewModel_Factory_Impl implements PatpConfirmViewModel.Factory {
  private final PatpConfirmViewModel_Factory delegateFactory;

  public PatpConfirmViewModel_Factory_Impl(PatpConfirmViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatpConfirmViewModel create(PatpConfirmParams navigationParams) {
    // Each call yields a new ViewModel, since the delegate's get constructs one every time.
    return delegateFactory.get(navigationParams);
  }

  /**
   * Same wrapping as create, exposed under the dagger.internal.Provider type.
   */
  public static dagger.internal.Provider<PatpConfirmViewModel.Factory> createFactoryProvider(
      PatpConfirmViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpConfirmViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PatpConfirmViewModel.Factory> create(
      PatpConfirmViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpConfirmViewModel_Factory_Impl(delegateFactory));
  }
}
