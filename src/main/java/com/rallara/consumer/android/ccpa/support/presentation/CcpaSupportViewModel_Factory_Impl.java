/*
 * Adapts CcpaSupportViewModel_Factory to the CcpaSupportViewModel.Factory interface injected into
 * CcpaSupportFragment, forwarding create(isDeleteData) to the delegate's get. Both static methods
 * wrap one new adapter in InstanceFactory, so that provider returns the same adapter on every
 * call. The two methods differ only in the Provider type they declare.
 */
package com.rallara.consumer.android.ccpa.support.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CcpaSupportViewModel_Factory_Impl implements CcpaSupportViewModel.Factory {
  private final CcpaSupportViewModel_Factory delegateFactory;

  public CcpaSupportViewModel_Factory_Impl(CcpaSupportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CcpaSupportViewModel create(boolean isDeleteData) {
    // No state of its own; each call yields a new view model from the delegate.
    return delegateFactory.get(isDeleteData);
  }

  public static Provider<CcpaSupportViewModel.Factory> create(
      CcpaSupportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CcpaSupportViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CcpaSupportViewModel.Factory> createFactoryProvider(
      CcpaSupportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CcpaSupportViewModel_Factory_Impl(delegateFactory));
  }
}
