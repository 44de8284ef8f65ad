/*
 * Fills the fragment's factory field with a PatpNotAtSiteBottomSheetViewModel.Factory.
 * injectMembers takes a value from the provider and passes it to injectFactory, which assigns the
 * field directly, so that field must be reachable from this package.
 */
package com.rallara.consumer.android.pay.pump.presentation.dialog;

import com.rallara.consumer.android.pay.pump.presentation.vm.PatpNotAtSiteBottomSheetViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatpNotAtSiteBottomSheetFragment_MembersInjector implements MembersInjector<PatpNotAtSiteBottomSheetFragment> {
  private final Provider<PatpNotAtSiteBottomSheetViewModel.Factory> factoryProvider;

  public PatpNotAtSiteBottomSheetFragment_MembersInjector(
      Provider<PatpNotAtSiteBottomSheetViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PatpNotAtSiteBottomSheetFragment> create(
      Provider<PatpNotAtSiteBottomSheetViewModel.Factory> factoryProvider) {
    return new PatpNotAtSiteBottomSheetFragment_MembersInjector(factoryProvider);
  }

  /**
   * Asks the provider on every call, so injecting the same fragment twice may store a different
   * factory.
   */
  @Override
  public void injectMembers(PatpNotAtSiteBottomSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Overwrites any factory already set, and a null argument is stored as is.
   */
  public static void injectFactory(PatpNotAtSiteBottomSheetFragment instance,
      PatpNotAtSiteBottomSheetViewModel.Factory factory) {
    instance.factory = factory;
  }
}
