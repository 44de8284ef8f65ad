/*
 * Fills the fragment's factory field with a PayNonSelfCheckoutExplainerViewModel.Factory.
 * injectMembers resolves the stored Provider once per call and delegates to the static
 * injectFactory, which writes the field directly, so the field has to be visible from this
 * package.
 */
package com.rallara.consumer.android.pay.explainer.presentation.fragment;

import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayNonSelfCheckoutExplainerFragment_MembersInjector implements MembersInjector<PayNonSelfCheckoutExplainerFragment> {
  private final Provider<PayNonSelfCheckoutExplainerViewModel.Factory> factoryProvider;

  public PayNonSelfCheckoutExplainerFragment_MembersInjector(
      Provider<PayNonSelfCheckoutExplainerViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayNonSelfCheckoutExplainerFragment instance) {
    // A Provider lookup happens on every injection, so injecting two fragments may yield two
    // factory objects depending on the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PayNonSelfCheckoutExplainerFragment> create(
      Provider<PayNonSelfCheckoutExplainerViewModel.Factory> factoryProvider) {
    return new PayNonSelfCheckoutExplainerFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(PayNonSelfCheckoutExplainerFragment instance,
      PayNonSelfCheckoutExplainerViewModel.Factory factory) {
    // Plain field write, so factory stays null until this has run.
    instance.factory = factory;
  }
}
