/*
 * Adapts OfferBannerViewModel_Factory to the OfferBannerViewModel.Factory interface by forwarding
 * create(id) to get(id). Both static methods wrap one new adapter in an InstanceFactory and return
 * it as the javax or the dagger provider type, so every get on that provider returns the same
 * adapter.
 */
package com.rallara.consumer.android.offer.banner;


import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OfferBannerViewModel_Factory_Impl implements OfferBannerViewModel.Factory {
  private final OfferBannerViewModel_Factory delegateFactory;

  public OfferBannerViewModel_Factory_Impl(OfferBannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfferBannerViewModel create(String offerBannerId) {
    return delegateFactory.get(offerBannerId);
  }

  public static Provider<OfferBannerViewModel.Factory> create(
      OfferBannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfferBannerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OfferBannerViewModel.Factory> createFactoryProvider(
      OfferBannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfferBannerViewModel_Factory_Impl(delegateFactory));
  }
}
