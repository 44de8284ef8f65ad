/*
 * Creates GetInstalledEmailAppsUseCaseImpl objects from a Provider of Context. get() asks the
 * provider for the context on each call and passes it to newInstance, which constructs the use
 * case; create() only wraps the provider.
 */
package com.rallara.consumer.android.account.email.verification.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInstalledEmailAppsUseCaseImpl_Factory implements Factory<GetInstalledEmailAppsUseCaseImpl> {
  private final Provider<Context> appContextProvider;

  public GetInstalledEmailAppsUseCaseImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetInstalledEmailAppsUseCaseImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static GetInstalledEmailAppsUseCaseImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new GetInstalledEmailAppsUseCaseImpl_Factory(appContextProvider);
  }

  /**
   * Takes the Context exactly as given; no null check is made here.
   */
  public static GetInstalledEmailAppsUseCaseImpl newInstance(Context appContext) {
    return new GetInstalledEmailAppsUseCaseImpl(appContext);
  }
}
