/*
 * Adapts PatpNotAtSiteBottomSheetViewModel_Factory to the
 * PatpNotAtSiteBottomSheetViewModel.Factory interface, so callers can build the bottom-sheet
 * ViewModel with only a UI model and navigation params. create forwards both values to the
 * delegate's get, which adds the tracker. The static create method wraps a new adapter in an
 * InstanceFactory whose provider always returns that one adapter.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatpNotAtSiteBottomSheetViewModel_Factory_Impl implements PatpNotAtSiteBottomSheetViewModel.Factory {
  private final PatpNotAtSiteBottomSheetViewModel_Factory delegateFactory;

  public PatpNotAtSiteBottomSheetViewModel_Factory_Impl(
      PatpNotAtSiteBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatpNotAtSiteBottomSheetViewModel create(DiscoverNotAtSiteUiModel uiModel,
      PatpNotAtSiteParams navigationParams) {
    // The adapter holds no state apart from its delegate. Every call builds a new ViewModel and
    // queries the tracker provider again through the delegate.
    return delegateFactory.get(uiModel, navigationParams);
  }

  /**
   * The result wraps a fresh Impl around the shared delegate, typed as dagger.internal.Provider.
   * The create method below does the same thing but returns a Provider.
   */
  public static dagger.internal.Provider<PatpNotAtSiteBottomSheetViewModel.Factory> createFactoryProvider(
      PatpNotAtSiteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpNotAtSiteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PatpNotAtSiteBottomSheetViewModel.Factory> create(
      PatpNotAtSiteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpNotAtSiteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
