/*
 * Obtains a GetCurrentUserLocationUseCase from LocationDomainModule for a UserLocationRepository.
 * get resolves the repository and calls the static bind helper, which delegates to the module
 * singleton and checks the result for null. The repository type matches what the PayAtThePump
 * repository factory returns.
 */
package com.rallara.consumer.android.location.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory implements Factory<GetCurrentUserLocationUseCase> {
  private final Provider<UserLocationRepository> repositoryProvider;

  public LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory(
      Provider<UserLocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentUserLocationUseCase get() {
    // A new repository lookup and module call happen on each get, so use cases are not shared
    // unless the module or the provider returns the same objects.
    return bindGetCurrentUserLocationUseCase(repositoryProvider.get());
  }

  public static LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory create(
      Provider<UserLocationRepository> repositoryProvider) {
    return new LocationDomainModule_BindGetCurrentUserLocationUseCaseFactory(repositoryProvider);
  }

  public static GetCurrentUserLocationUseCase bindGetCurrentUserLocationUseCase(
      UserLocationRepository repository) {
    GetCurrentUserLocationUseCase useCase = LocationDomainModule.INSTANCE.bindGetCurrentUserLocationUseCase(repository);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
