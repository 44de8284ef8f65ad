/*
 * Sets a PayFtuxMomentsFragment's factory field using Dagger's MembersInjector contract. The
 * constructor or create stores a provider of PayFtuxMomentsViewModel.Factory, and every
 * injectMembers call takes one factory from it and hands it to injectFactory.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayFtuxMomentsFragment_MembersInjector implements MembersInjector<PayFtuxMomentsFragment> {
  private final Provider<PayFtuxMomentsViewModel.Factory> factoryProvider;

  public PayFtuxMomentsFragment_MembersInjector(
      Provider<PayFtuxMomentsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxMomentsFragment> create(
      Provider<PayFtuxMomentsViewModel.Factory> factoryProvider) {
    return new PayFtuxMomentsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxMomentsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while factory on the fragment is non-private
   * and in this package.
   */
  public static void injectFactory(PayFtuxMomentsFragment instance,
      PayFtuxMomentsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
