/*
 * Adapts PromoCodeAndGasTypeViewModel_Factory to the PromoCodeAndGasTypeViewModel.Factory
 * interface by turning create(gasTypeOnly) into delegateFactory.get(gasTypeOnly). Both static
 * methods wrap one new adapter in InstanceFactory, which returns that same adapter on every get.
 * They differ only in the Provider type they return.
 */
package com.rallara.consumer.android.account.promocodes.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PromoCodeAndGasTypeViewModel_Factory_Impl implements PromoCodeAndGasTypeViewModel.Factory {
  private final PromoCodeAndGasTypeViewModel_Factory delegateFactory;

  public PromoCodeAndGasTypeViewModel_Factory_Impl(
      PromoCodeAndGasTypeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromoCodeAndGasTypeViewModel create(boolean gasTypeOnly) {
    return delegateFactory.get(gasTypeOnly);
  }

  public static Provider<PromoCodeAndGasTypeViewModel.Factory> create(
      PromoCodeAndGasTypeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PromoCodeAndGasTypeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PromoCodeAndGasTypeViewModel.Factory> createFactoryProvider(
      PromoCodeAndGasTypeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PromoCodeAndGasTypeViewModel_Factory_Impl(delegateFactory));
  }
}
