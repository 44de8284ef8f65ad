/*
 * Adapts PatpFuelingViewModel_Factory to PatpFuelingViewModel.Factory by passing the station id,
 * pump option id and UI model straight through to the delegate's get. The two static methods
 * differ only in return type, and each wraps a new adapter in an InstanceFactory.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatpFuelingViewModel_Factory_Impl implements PatpFuelingViewModel.Factory {
  private final PatpFuelingViewModel_Factory delegateFactory;

  public PatpFuelingViewModel_Factory_Impl(PatpFuelingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatpFuelingViewModel create(String stationId, String pumpOptionId,
      PumpOptionUiModel pumpOptionUiModel) {
    // Argument order is kept exactly as received. Both ids are Strings, so the compiler cannot
    // catch a swap between them.
    return delegateFactory.get(stationId, pumpOptionId, pumpOptionUiModel);
  }

  /**
   * Same Impl wrapping as create, with the return type dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PatpFuelingViewModel.Factory> createFactoryProvider(
      PatpFuelingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpFuelingViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PatpFuelingViewModel.Factory> create(
      PatpFuelingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpFuelingViewModel_Factory_Impl(delegateFactory));
  }
}
