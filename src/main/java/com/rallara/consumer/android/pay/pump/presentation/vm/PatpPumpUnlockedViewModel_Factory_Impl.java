/*
 * Adapts PatpPumpUnlockedViewModel_Factory to PatpPumpUnlockedViewModel.Factory by forwarding the
 * caller's PatpCanceledParams to the delegate's get, which resolves the three injected
 * dependencies. Both static methods wrap a newly built adapter in an InstanceFactory, and the
 * resulting provider returns that single adapter on every call.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatpPumpUnlockedViewModel_Factory_Impl implements PatpPumpUnlockedViewModel.Factory {
  private final PatpPumpUnlockedViewModel_Factory delegateFactory;

  public PatpPumpUnlockedViewModel_Factory_Impl(
      PatpPumpUnlockedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatpPumpUnlockedViewModel create(PatpCanceledParams navigationParams) {
    // A new ViewModel is built on each call, and nothing is cached in this adapter.
    return delegateFactory.get(navigationParams);
  }

  /**
   * Same wrapping as create, exposed under the dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<PatpPumpUnlockedViewModel.Factory> createFactoryProvider(
      PatpPumpUnlockedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpPumpUnlockedViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PatpPumpUnlockedViewModel.Factory> create(
      PatpPumpUnlockedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpPumpUnlockedViewModel_Factory_Impl(delegateFactory));
  }
}
