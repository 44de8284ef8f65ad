/*
 * Adapts NcrExplainerViewModel_Factory to the NcrExplainerViewModel.Factory interface by
 * forwarding create(params) to its get. The two static methods wrap one adapter in an
 * InstanceFactory, returned as a javax.inject or dagger.internal Provider.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm;

import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NcrExplainerViewModel_Factory_Impl implements NcrExplainerViewModel.Factory {
  private final NcrExplainerViewModel_Factory delegateFactory;

  public NcrExplainerViewModel_Factory_Impl(NcrExplainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NcrExplainerViewModel create(NcrExplainerParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<NcrExplainerViewModel.Factory> create(
      NcrExplainerViewModel_Factory delegateFactory) {
    // Each call builds a new adapter, but the returned Provider always yields that one adapter.
    return InstanceFactory.create(new NcrExplainerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NcrExplainerViewModel.Factory> createFactoryProvider(
      NcrExplainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NcrExplainerViewModel_Factory_Impl(delegateFactory));
  }
}
