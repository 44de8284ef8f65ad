package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.landing.LandingRepository;

import factory.Factory;

import kotlinx.coroutines.b_2;

import provider.Provider;

/**
 * Supplies LandingRepository using the dispatcher named by ioDispatcherProvider, which is resolved
 * per get().
 */
public final class RepositoryModule_ProvidesLandingRepositoryFactory implements Factory<LandingRepository> {
  private final Provider<b_2> ioDispatcherProvider;

  public RepositoryModule_ProvidesLandingRepositoryFactory(
      Provider<b_2> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LandingRepository get() {
    return providesLandingRepository(ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvidesLandingRepositoryFactory create(
      Provider<b_2> ioDispatcherProvider) {
    return new RepositoryModule_ProvidesLandingRepositoryFactory(ioDispatcherProvider);
  }

  public static LandingRepository providesLandingRepository(b_2 ioDispatcher) {
    // The dispatcher is passed through unchanged to the module method.
    LandingRepository repository = RepositoryModule.INSTANCE.providesLandingRepository(ioDispatcher);
    // The repository goes through s0_2.c before it is returned.
    s0_2.c(repository);
    return repository;
  }
}
