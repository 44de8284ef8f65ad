/*
 * Fills an NcrExplainerFragment's factory and resourcesProvider fields from two Providers.
 * injectMembers asks each Provider for a value at call time and assigns it through the public
 * static helpers, which can also set one field alone.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NcrExplainerFragment_MembersInjector implements MembersInjector<NcrExplainerFragment> {
  private final Provider<NcrExplainerViewModel.Factory> factoryProvider;

  private final Provider<AppResourcesProvider> resourcesProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public NcrExplainerFragment_MembersInjector(Provider<NcrExplainerViewModel.Factory> factoryProvider,
      Provider<AppResourcesProvider> resourcesProvider) {
    this.factoryProvider = factoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<NcrExplainerFragment> create(
      Provider<NcrExplainerViewModel.Factory> factoryProvider,
      Provider<AppResourcesProvider> resourcesProvider) {
    return new NcrExplainerFragment_MembersInjector(factoryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(NcrExplainerFragment instance) {
    // factory is set before resourcesProvider; both providers are queried on every injection, so
    // each fragment gets whatever instance the providers hand out at that moment.
    injectFactory(instance, factoryProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  public static void injectFactory(NcrExplainerFragment instance,
      NcrExplainerViewModel.Factory factory) {
    // Assigns the field directly, so it must not be private on the fragment.
    instance.factory = factory;
  }

  public static void injectResourcesProvider(NcrExplainerFragment instance,
      AppResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
