/*
 * Obtains a GetUserInsideRangeUseCase from LocationDomainModule using a UserLocationRepository.
 * get resolves the repository and passes it to the static bind helper, which asks the module
 * singleton for the use case and rejects null. It takes the same repository type as the
 * current-location use case factory; the two share one repository only if their providers return
 * the same instance.
 */
package com.rallara.consumer.android.location.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository;
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDomainModule_BindGetUserInsideRangeUseCaseFactory implements Factory<GetUserInsideRangeUseCase> {
  private final Provider<UserLocationRepository> repositoryProvider;

  public LocationDomainModule_BindGetUserInsideRangeUseCaseFactory(
      Provider<UserLocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserInsideRangeUseCase get() {
    // The repository is fetched per call before the module is consulted.
    return bindGetUserInsideRangeUseCase(repositoryProvider.get());
  }

  public static LocationDomainModule_BindGetUserInsideRangeUseCaseFactory create(
      Provider<UserLocationRepository> repositoryProvider) {
    return new LocationDomainModule_BindGetUserInsideRangeUseCaseFactory(repositoryProvider);
  }

  public static GetUserInsideRangeUseCase bindGetUserInsideRangeUseCase(
      UserLocationRepository repository) {
    GetUserInsideRangeUseCase useCase = LocationDomainModule.INSTANCE.bindGetUserInsideRangeUseCase(repository);
    // fails if the module returned null
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
