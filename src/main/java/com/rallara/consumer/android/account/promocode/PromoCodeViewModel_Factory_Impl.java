/*
 * Adapts PromoCodeViewModel_Factory to the PromoCodeViewModel.Factory interface. create(origin)
 * forwards the origin to the wrapped factory's get. The two static methods build the same kind of
 * adapter and wrap it with InstanceFactory. One returns it as a javax.inject Provider and the
 * other as Dagger's own Provider type, and each returned provider hands out that one adapter
 * instance on every call.
 */
package com.rallara.consumer.android.account.promocode;

import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PromoCodeViewModel_Factory_Impl implements PromoCodeViewModel.Factory {
  private final PromoCodeViewModel_Factory delegateFactory;

  public PromoCodeViewModel_Factory_Impl(PromoCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromoCodeViewModel create(PromoCodeOrigin promoCodeOrigin) {
    return delegateFactory.get(promoCodeOrigin);
  }

  public static Provider<PromoCodeViewModel.Factory> create(
      PromoCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PromoCodeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PromoCodeViewModel.Factory> createFactoryProvider(
      PromoCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PromoCodeViewModel_Factory_Impl(delegateFactory));
  }
}
