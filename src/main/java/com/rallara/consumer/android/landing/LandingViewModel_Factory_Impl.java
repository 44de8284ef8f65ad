package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen;

import binding.GetStaticMapInfoUseCase;
import binding.HttpClientProvider;

import javax.inject.Provider;

/**
 * Adapts the delegate factory to the LandingViewModel.Factory interface so callers only pass the
 * login screen.
 */
public final class LandingViewModel_Factory_Impl implements LandingViewModel.Factory {
  private final LandingViewModel_Factory delegateFactory;

  public LandingViewModel_Factory_Impl(LandingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LandingViewModel create(Auth0LoginScreen loginScreen) {
    // Every create call resolves fresh providers through the delegate.
    return delegateFactory.get(loginScreen);
  }

  /**
   * Wraps a single adapter instance, so every request through this provider returns the same
   * factory object.
   */
  public static Provider<LandingViewModel.Factory> create(LandingViewModel_Factory delegateFactory) {
    return HttpClientProvider.of(new LandingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, exposed under the GetStaticMapInfoUseCase type.
   */
  public static GetStaticMapInfoUseCase<LandingViewModel.Factory> createFactoryProvider(
      LandingViewModel_Factory delegateFactory) {
    return HttpClientProvider.of(new LandingViewModel_Factory_Impl(delegateFactory));
  }
}
