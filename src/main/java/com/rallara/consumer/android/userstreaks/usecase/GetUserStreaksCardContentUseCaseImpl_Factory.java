/*
 * Creates GetUserStreaksCardContentUseCaseImpl for Dagger by resolving one UserStreaksRepository
 * and passing it to the constructor. create wraps a provider in a factory, newInstance builds from
 * a resolved repository, and get combines the two steps.
 */
package com.rallara.consumer.android.userstreaks.usecase;

import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserStreaksCardContentUseCaseImpl_Factory implements Factory<GetUserStreaksCardContentUseCaseImpl> {
    private final Provider<UserStreaksRepository> repositoryProvider;

    public GetUserStreaksCardContentUseCaseImpl_Factory(Provider<UserStreaksRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetUserStreaksCardContentUseCaseImpl_Factory create(
            Provider<UserStreaksRepository> repositoryProvider) {
        return new GetUserStreaksCardContentUseCaseImpl_Factory(repositoryProvider);
    }

    public static GetUserStreaksCardContentUseCaseImpl newInstance(UserStreaksRepository repository) {
        return new GetUserStreaksCardContentUseCaseImpl(repository);
    }

    @Override
    public GetUserStreaksCardContentUseCaseImpl get() {
        // Builds a new use case on each call and fetches the repository from the provider each
        // time.
        return newInstance(repositoryProvider.get());
    }
}
