/*
 * Adapts PatpCanceledViewModel_Factory to the PatpCanceledViewModel.Factory interface, where
 * create forwards the caller's navigation params to the delegate's get. Both static methods wrap a
 * newly built adapter in an InstanceFactory, so each returned provider hands back that one adapter
 * every time.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatpCanceledViewModel_Factory_Impl implements PatpCanceledViewModel.Factory {
  private final PatpCanceledViewModel_Factory delegateFactory;

  public PatpCanceledViewModel_Factory_Impl(PatpCanceledViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatpCanceledViewModel create(PatpCanceledParams navigationParams) {
    // No dependency lookup happens here, because the delegate resolves the tracker itself when get
    // runs.
    return delegateFactory.get(navigationParams);
  }

  /**
   * Returns the same kind of wrapper as create below, typed as dagger.internal.Provider instead of
   * Provider, for callers that ask for that type.
   */
  public static dagger.internal.Provider<PatpCanceledViewModel.Factory> createFactoryProvider(
      PatpCanceledViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpCanceledViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PatpCanceledViewModel.Factory> create(
      PatpCanceledViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpCanceledViewModel_Factory_Impl(delegateFactory));
  }
}
