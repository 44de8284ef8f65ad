/*
 * Supplies GetUserStreaksCardContentUseCase instances to Dagger. It pulls a UserStreaksRepository
 * from the stored provider and hands it to the provides method of the UserStreaksDomainModule
 * singleton. create builds the factory and get resolves the repository before delegating to the
 * static method. Callers that already hold a repository can call the static method directly.
 */
package com.rallara.consumer.android.userstreaks.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory implements Factory<GetUserStreaksCardContentUseCase> {
    /**
     * Read again on every get call, so the repository each use case receives is whatever this
     * provider returns at that moment.
     */
    private final Provider<UserStreaksRepository> repositoryProvider;

    public UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory(
            Provider<UserStreaksRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory create(
            Provider<UserStreaksRepository> repositoryProvider) {
        return new UserStreaksDomainModule_ProvidesGetUserStreaksCardContentUseCaseFactory(repositoryProvider);
    }

    /**
     * Returns what the module method builds, and the check below rejects a null result rather than
     * returning it.
     */
    public static GetUserStreaksCardContentUseCase providesGetUserStreaksCardContentUseCase(UserStreaksRepository UserStreaksRepository) {
        GetUserStreaksCardContentUseCase useCase = UserStreaksDomainModule.INSTANCE.providesGetUserStreaksCardContentUseCase(UserStreaksRepository);
        // Runs the module result through Preconditions.checkNotNullFromProvides before it is returned, so both get() and direct
        // callers go through the same check.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetUserStreaksCardContentUseCase get() {
        // Keeps no instance, so every call asks the module again.
        return providesGetUserStreaksCardContentUseCase(repositoryProvider.get());
    }
}
