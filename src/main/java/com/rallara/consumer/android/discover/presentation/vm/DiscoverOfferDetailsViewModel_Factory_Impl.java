/*
 * Adapts DiscoverOfferDetailsViewModel_Factory to the DiscoverOfferDetailsViewModel.Factory
 * interface by forwarding each create call to the delegate's get. It also wraps the adapter in a
 * Dagger InstanceFactory, so the adapter can be injected as a Provider.
 */
package com.rallara.consumer.android.discover.presentation.vm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DiscoverOfferDetailsViewModel_Factory_Impl implements DiscoverOfferDetailsViewModel.Factory {
  private final DiscoverOfferDetailsViewModel_Factory delegateFactory;

  public DiscoverOfferDetailsViewModel_Factory_Impl(
      DiscoverOfferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverOfferDetailsViewModel create(DiscoverOfferDetailsViewModel.Arguments args,
      SavedStateHandle handle) {
    // The interface takes args before handle, while the delegate's get takes the handle first, so
    // the two are swapped here.
    return delegateFactory.get(handle, args);
  }

  public static Provider<DiscoverOfferDetailsViewModel.Factory> create(
      DiscoverOfferDetailsViewModel_Factory delegateFactory) {
    // Each call builds a new adapter, and the returned provider then hands back that one adapter
    // every time it is asked.
    return InstanceFactory.create(new DiscoverOfferDetailsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that need that provider type instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<DiscoverOfferDetailsViewModel.Factory> createFactoryProvider(
      DiscoverOfferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverOfferDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
