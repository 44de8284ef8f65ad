/*
 * Creates SyncUserStreaksCardContentUseCaseImpl for Dagger from a UserStreaksRepository and
 * HistoryOffersPrefs, each held behind a provider. get resolves the repository first and the prefs
 * second, then calls newInstance, which invokes the constructor with them in that order. create
 * serves callers that wire the factory from providers, and newInstance serves callers that build
 * the use case by hand.
 */
package com.rallara.consumer.android.userstreaks.usecase;

import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUserStreaksCardContentUseCaseImpl_Factory implements Factory<SyncUserStreaksCardContentUseCaseImpl> {
    private final Provider<UserStreaksRepository> repositoryProvider;

    /**
     * The second constructor dependency, resolved only when get runs and not when the factory is
     * created.
     */
    private final Provider<HistoryOffersPrefs> historyOffersPrefsProvider;

    public SyncUserStreaksCardContentUseCaseImpl_Factory(Provider<UserStreaksRepository> repositoryProvider,
            Provider<HistoryOffersPrefs> historyOffersPrefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.historyOffersPrefsProvider = historyOffersPrefsProvider;
    }

    public static SyncUserStreaksCardContentUseCaseImpl_Factory create(
            Provider<UserStreaksRepository> repositoryProvider,
            Provider<HistoryOffersPrefs> historyOffersPrefsProvider) {
        return new SyncUserStreaksCardContentUseCaseImpl_Factory(repositoryProvider,
                historyOffersPrefsProvider);
    }

    public static SyncUserStreaksCardContentUseCaseImpl newInstance(UserStreaksRepository repository,
            HistoryOffersPrefs historyOffersPrefs) {
        return new SyncUserStreaksCardContentUseCaseImpl(repository, historyOffersPrefs);
    }

    @Override
    public SyncUserStreaksCardContentUseCaseImpl get() {
        // Returns a fresh instance per call, and this factory caches neither dependency.
        return newInstance(repositoryProvider.get(), historyOffersPrefsProvider.get());
    }
}
