/*
 * Fills the factory field of a PayFtuxHubviewFragment through Dagger's MembersInjector contract.
 * The provider is stored at construction, and each injectMembers call fetches one factory from it
 * and assigns it via injectFactory.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayFtuxHubviewFragment_MembersInjector implements MembersInjector<PayFtuxHubviewFragment> {
  private final Provider<PayFtuxHubviewViewModel.Factory> factoryProvider;

  public PayFtuxHubviewFragment_MembersInjector(
      Provider<PayFtuxHubviewViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxHubviewFragment> create(
      Provider<PayFtuxHubviewViewModel.Factory> factoryProvider) {
    return new PayFtuxHubviewFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxHubviewFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's factory field must stay non-private and visible
   * to this package.
   */
  public static void injectFactory(PayFtuxHubviewFragment instance,
      PayFtuxHubviewViewModel.Factory factory) {
    instance.factory = factory;
  }
}
