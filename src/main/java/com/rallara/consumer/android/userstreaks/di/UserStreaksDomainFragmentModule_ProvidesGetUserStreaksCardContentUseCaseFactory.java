/*
 * Dagger factory producing GetUserStreaksCardContentUseCase from a single UserStreaksRepository
 * provider. get() resolves the repository and passes it to
 * UserStreaksDomainFragmentModule.INSTANCE, whose result must be non-null or the precondition
 * check throws. The factory caches nothing, so the repository the use case sees is whatever the
 * repository binding yields.
 */
package com.rallara.consumer.android.userstreaks.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory implements Factory<GetUserStreaksCardContentUseCase> {
  private final Provider<UserStreaksRepository> repositoryProvider;

  public UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory(
      Provider<UserStreaksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserStreaksCardContentUseCase get() {
    // There is one repository lookup per get(), and each call asks the module again.
    return providesGetUserStreaksCardContentUseCase(repositoryProvider.get());
  }

  public static UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory create(
      Provider<UserStreaksRepository> repositoryProvider) {
    return new UserStreaksDomainFragmentModule_ProvidesGetUserStreaksCardContentUseCaseFactory(repositoryProvider);
  }

  public static GetUserStreaksCardContentUseCase providesGetUserStreaksCardContentUseCase(
      UserStreaksRepository repository) {
    // The module builds the instance, and Preconditions.checkNotNullFromProvides is applied to it before returning.
    GetUserStreaksCardContentUseCase instance = UserStreaksDomainFragmentModule.INSTANCE.providesGetUserStreaksCardContentUseCase(repository);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
