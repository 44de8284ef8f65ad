/*
 * Supplies LogoutUseCaseImpl instances backed by a LandingRepository. get resolves the repository
 * provider and passes the result to newInstance, so every call builds a new use case. create is
 * the static entry point for wiring the provider in.
 */
package com.rallara.consumer.android.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<LandingRepository> landingRepositoryProvider;

  public LogoutUseCaseImpl_Factory(Provider<LandingRepository> landingRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    return newInstance(landingRepositoryProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<LandingRepository> landingRepositoryProvider) {
    return new LogoutUseCaseImpl_Factory(landingRepositoryProvider);
  }

  public static LogoutUseCaseImpl newInstance(LandingRepository landingRepository) {
    return new LogoutUseCaseImpl(landingRepository);
  }
}
