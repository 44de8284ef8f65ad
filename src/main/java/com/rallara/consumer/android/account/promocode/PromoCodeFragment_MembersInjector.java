/*
 * Fills a PromoCodeFragment's factory field. injectMembers takes one PromoCodeViewModel.Factory
 * from the stored provider and assigns it through injectFactory. injectFactory writes the field
 * directly, so that field cannot be private.
 */
package com.rallara.consumer.android.account.promocode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeFragment_MembersInjector implements MembersInjector<PromoCodeFragment> {
  private final Provider<PromoCodeViewModel.Factory> factoryProvider;

  public PromoCodeFragment_MembersInjector(Provider<PromoCodeViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PromoCodeFragment> create(Provider<PromoCodeViewModel.Factory> factoryProvider) {
    return new PromoCodeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PromoCodeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can also be called alone to set the field with an already built factory.
   */
  public static void injectFactory(PromoCodeFragment instance, PromoCodeViewModel.Factory factory) {
    instance.factory = factory;
  }
}
