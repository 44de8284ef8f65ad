/*
 * Fills the factory field of a PayFtuxOfferDetailsFragment under Dagger's MembersInjector
 * contract. A provider of PayFtuxOfferDetailsViewModel.Factory is kept from construction, and each
 * injectMembers call pulls one factory from it and passes it to injectFactory for assignment.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxOfferDetailsViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayFtuxOfferDetailsFragment_MembersInjector implements MembersInjector<PayFtuxOfferDetailsFragment> {
  private final Provider<PayFtuxOfferDetailsViewModel.Factory> factoryProvider;

  public PayFtuxOfferDetailsFragment_MembersInjector(
      Provider<PayFtuxOfferDetailsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxOfferDetailsFragment> create(
      Provider<PayFtuxOfferDetailsViewModel.Factory> factoryProvider) {
    return new PayFtuxOfferDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxOfferDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so a caller already holding a factory can set the field without a provider; it requires
   * the field to be non-private in this package.
   */
  public static void injectFactory(PayFtuxOfferDetailsFragment instance,
      PayFtuxOfferDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
