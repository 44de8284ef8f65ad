/*
 * Adapts LandingViewModel_Factory to the LandingViewModel.Factory interface, so callers supply
 * only the login screen. Both static helpers wrap a single adapter in an InstanceFactory. Every
 * get on the returned provider therefore yields that same adapter, while each create call on it
 * still builds a new view model.
 */
package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen;


import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LandingViewModel_Factory_Impl implements LandingViewModel.Factory {
  private final LandingViewModel_Factory delegateFactory;

  public LandingViewModel_Factory_Impl(LandingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LandingViewModel create(Auth0LoginScreen loginScreen) {
    // All work is forwarded; the adapter holds no state besides the delegate.
    return delegateFactory.get(loginScreen);
  }

  public static Provider<LandingViewModel.Factory> create(LandingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LandingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, exposed under the dagger.internal.Provider type.
   */
  public static dagger.internal.Provider<LandingViewModel.Factory> createFactoryProvider(
      LandingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LandingViewModel_Factory_Impl(delegateFactory));
  }
}
