/*
 * Supplies an OfferLocalDeleteUseCase from an OfferRepository. Unlike the ApplicationModule
 * factories, the module method is reached through BindFragmentScopedUseCaseModule.Companion, and
 * the input is a repository rather than an AppDependencyProvider. get() resolves the repository
 * and delegates to the static method, so both paths share the null check.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.offer.OfferRepository;
import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory implements Factory<OfferLocalDeleteUseCase> {
    /**
     * Resolved in get(), so each use case receives whatever repository the provider returns at
     * that moment.
     */
    private final Provider<OfferRepository> repositoryProvider;

    public BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory(
            Provider<OfferRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OfferLocalDeleteUseCase get() {
        // Nothing is cached; every call goes back to the module.
        return provideOfferLocalDeleteUseCase(repositoryProvider.get());
    }

    public static BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory create(
            Provider<OfferRepository> repositoryProvider) {
        return new BindFragmentScopedUseCaseModule_Companion_ProvideOfferLocalDeleteUseCaseFactory(repositoryProvider);
    }

    /**
     * Builds the use case from a repository the caller already holds. The result passes through
     * Preconditions.checkNotNullFromProvides before return.
     */
    public static OfferLocalDeleteUseCase provideOfferLocalDeleteUseCase(OfferRepository repository) {
        OfferLocalDeleteUseCase useCase = BindFragmentScopedUseCaseModule.Companion.provideOfferLocalDeleteUseCase(repository);
        // Throws NullPointerException on a null use case.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
