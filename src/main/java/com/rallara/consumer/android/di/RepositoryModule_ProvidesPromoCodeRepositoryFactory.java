/*
 * Supplies a PromoCodeRepository to Dagger's object graph from a single AppDependencyProvider.
 * Each get() resolves that provider and forwards the value to RepositoryModule.INSTANCE through
 * the static method. The factory holds no result.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPromoCodeRepositoryFactory implements Factory<PromoCodeRepository> {
    private final Provider<AppDependencyProvider> dependencyProvider;

    /**
     * The provider is kept unresolved until get() is called.
     */
    public RepositoryModule_ProvidesPromoCodeRepositoryFactory(Provider<AppDependencyProvider> provider) {
        this.dependencyProvider = provider;
    }

    public static RepositoryModule_ProvidesPromoCodeRepositoryFactory create(Provider<AppDependencyProvider> provider) {
        return new RepositoryModule_ProvidesPromoCodeRepositoryFactory(provider);
    }

    /**
     * Callable without a factory instance. The result goes through Preconditions.checkNotNullFromProvides first.
     */
    public static PromoCodeRepository providesPromoCodeRepository(AppDependencyProvider appDependencyProvider) {
        PromoCodeRepository repository = RepositoryModule.INSTANCE.providesPromoCodeRepository(appDependencyProvider);
        // If the module returns null, a NullPointerException is raised here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public PromoCodeRepository get() {
        // The dependency is looked up again on every call, so whether it is shared depends on its
        // own binding.
        return providesPromoCodeRepository(this.dependencyProvider.get());
    }
}
