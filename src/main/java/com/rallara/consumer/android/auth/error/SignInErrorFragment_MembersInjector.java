/*
 * Fills SignInErrorFragment's injected fields. injectMembers pulls one DecorUtils and one
 * SignInErrorViewModel.Factory from its providers and assigns them through the static setters.
 * Those setters can also be called directly with values the caller already holds.
 */
package com.rallara.consumer.android.auth.error;

import com.rallara.consumer.android.utils.DecorUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInErrorFragment_MembersInjector implements MembersInjector<SignInErrorFragment> {
  private final Provider<DecorUtils> decorUtilsProvider;

  private final Provider<SignInErrorViewModel.Factory> factoryProvider;

  public SignInErrorFragment_MembersInjector(Provider<DecorUtils> decorUtilsProvider,
      Provider<SignInErrorViewModel.Factory> factoryProvider) {
    this.decorUtilsProvider = decorUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SignInErrorFragment> create(
      Provider<DecorUtils> decorUtilsProvider,
      Provider<SignInErrorViewModel.Factory> factoryProvider) {
    return new SignInErrorFragment_MembersInjector(decorUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SignInErrorFragment instance) {
    // Fields are assigned with DecorUtils first, and each call reads new values from the
    // providers.
    injectDecorUtils(instance, decorUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectDecorUtils(SignInErrorFragment instance, DecorUtils decorUtils) {
    // Writes the field directly, so decorUtils on the fragment cannot be private.
    instance.decorUtils = decorUtils;
  }

  public static void injectFactory(SignInErrorFragment instance,
      SignInErrorViewModel.Factory factory) {
    instance.factory = factory;
  }
}
