/*
 * Implements SignInErrorViewModel.Factory by forwarding each create call to a
 * SignInErrorViewModel_Factory, so callers supply the LoginHelper at the moment they need a view
 * model. The static create methods wrap one new Impl in an InstanceFactory provider. Every get on
 * that provider returns the same factory object.
 */
package com.rallara.consumer.android.auth.error;

import com.rallara.consumer.android.utils.LoginHelper;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignInErrorViewModel_Factory_Impl implements SignInErrorViewModel.Factory {
  private final SignInErrorViewModel_Factory delegateFactory;

  public SignInErrorViewModel_Factory_Impl(SignInErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignInErrorViewModel create(LoginHelper loginHelper) {
    return delegateFactory.get(loginHelper);
  }

  public static Provider<SignInErrorViewModel.Factory> create(
      SignInErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignInErrorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, typed as Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<SignInErrorViewModel.Factory> createFactoryProvider(
      SignInErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignInErrorViewModel_Factory_Impl(delegateFactory));
  }
}
