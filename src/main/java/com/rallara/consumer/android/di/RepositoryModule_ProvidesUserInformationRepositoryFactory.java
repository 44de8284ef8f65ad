/*
 * Supplies a UserInformationRepository to Dagger's object graph, built from an
 * AppDependencyProvider. Each get() resolves that provider and forwards the value through the
 * static method to RepositoryModule.INSTANCE. The factory keeps no reference to what it returns.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.account.data.repository.UserInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserInformationRepositoryFactory implements Factory<UserInformationRepository> {
    private final Provider<AppDependencyProvider> dependencyProvider;

    /**
     * The provider is stored without being called, so the lookup happens at get() time.
     */
    public RepositoryModule_ProvidesUserInformationRepositoryFactory(Provider<AppDependencyProvider> provider) {
        this.dependencyProvider = provider;
    }

    public static RepositoryModule_ProvidesUserInformationRepositoryFactory create(Provider<AppDependencyProvider> provider) {
        return new RepositoryModule_ProvidesUserInformationRepositoryFactory(provider);
    }

    /**
     * Static entry point. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static UserInformationRepository providesUserInformationRepository(AppDependencyProvider appDependencyProvider) {
        UserInformationRepository repository = RepositoryModule.INSTANCE.providesUserInformationRepository(appDependencyProvider);
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public UserInformationRepository get() {
        // The dependency provider is queried anew on every call.
        return providesUserInformationRepository(this.dependencyProvider.get());
    }
}
