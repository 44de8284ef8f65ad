/*
 * Sets PayFtuxActivity's factory field. injectMembers fetches a PayFtuxActivityViewModel.Factory
 * from the provider and hands it to the static injectFactory, which assigns it.
 */
package com.rallara.consumer.android.ftux.pay.presentation.activity;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFtuxActivity_MembersInjector implements MembersInjector<PayFtuxActivity> {
  private final Provider<PayFtuxActivityViewModel.Factory> factoryProvider;

  public PayFtuxActivity_MembersInjector(Provider<PayFtuxActivityViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxActivity> create(
      Provider<PayFtuxActivityViewModel.Factory> factoryProvider) {
    return new PayFtuxActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayFtuxActivity instance,
      PayFtuxActivityViewModel.Factory factory) {
    // A plain field write, so the factory field must be non-private and reachable from this
    // package.
    instance.factory = factory;
  }
}
