/*
 * Fills the factory field of a CcpaSupportFragment with a CcpaSupportViewModel.Factory.
 * injectMembers fetches one from the provider and passes it to the static injectFactory, which
 * writes the field directly.
 */
package com.rallara.consumer.android.ccpa.support.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CcpaSupportFragment_MembersInjector implements MembersInjector<CcpaSupportFragment> {
  private final Provider<CcpaSupportViewModel.Factory> factoryProvider;

  public CcpaSupportFragment_MembersInjector(
      Provider<CcpaSupportViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(CcpaSupportFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<CcpaSupportFragment> create(
      Provider<CcpaSupportViewModel.Factory> factoryProvider) {
    return new CcpaSupportFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(CcpaSupportFragment instance,
      CcpaSupportViewModel.Factory factory) {
    // A direct field write from another class, so the fragment's factory field cannot be private.
    instance.factory = factory;
  }
}
