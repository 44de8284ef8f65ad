/*
 * Supplies a LandingRepository by passing a CoroutineDispatcher from its provider to the static
 * RepositoryModule.INSTANCE and null-checking the result; get() and the static helper share this
 * path.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.landing.LandingRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLandingRepositoryFactory implements Factory<LandingRepository> {
  /**
   * The only input; which dispatcher it yields is decided by the graph binding, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvidesLandingRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LandingRepository get() {
    return providesLandingRepository(ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvidesLandingRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Static counterpart of the constructor; the provider is not queried until get().
    return new RepositoryModule_ProvidesLandingRepositoryFactory(ioDispatcherProvider);
  }

  public static LandingRepository providesLandingRepository(CoroutineDispatcher ioDispatcher) {
    // A null result makes the following check throw NullPointerException.
    LandingRepository repository = RepositoryModule.INSTANCE.providesLandingRepository(ioDispatcher);
    // The repository goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
