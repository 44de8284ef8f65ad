/*
 * Builds a ForcedLogoutUseCase for Dagger from three providers. Each get() call asks every
 * provider for a context, an auth provider manager and a prefs manager, then builds through
 * newInstance. create wraps the providers into a factory, and newInstance builds the use case
 * directly from ready values.
 */
package com.rallara.consumer.android.auth;

import android.content.Context;

import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForcedLogoutUseCase_Factory implements Factory<ForcedLogoutUseCase> {
    /**
     * Providers rather than values are held, so each get() resolves its dependencies at call time
     * under each provider's own scoping.
     */
    private final Provider<Context> activityContextProvider;

    private final Provider<AuthProviderManager> authProviderManagerProvider;

    private final Provider<PrefsManager> prefsManagerProvider;

    public ForcedLogoutUseCase_Factory(Provider<Context> activityContextProvider,
            Provider<AuthProviderManager> authProviderManagerProvider,
            Provider<PrefsManager> prefsManagerProvider) {
        this.activityContextProvider = activityContextProvider;
        this.authProviderManagerProvider = authProviderManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public ForcedLogoutUseCase get() {
        // Every call builds a new use case; nothing is cached here.
        return newInstance(activityContextProvider.get(), authProviderManagerProvider.get(), prefsManagerProvider.get());
    }

    public static ForcedLogoutUseCase_Factory create(
            Provider<Context> activityContextProvider,
            Provider<AuthProviderManager> authProviderManagerProvider,
            Provider<PrefsManager> prefsManagerProvider) {
        return new ForcedLogoutUseCase_Factory(activityContextProvider, authProviderManagerProvider, prefsManagerProvider);
    }

    public static ForcedLogoutUseCase newInstance(Context activityContext,
            AuthProviderManager authProviderManager, PrefsManager prefsManager) {
        return new ForcedLogoutUseCase(activityContext, authProviderManager, prefsManager);
    }
}
