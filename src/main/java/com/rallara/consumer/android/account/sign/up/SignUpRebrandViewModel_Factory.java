/*
 * Builds SignUpRebrandViewModel instances from three providers: the app monitor, the auth provider
 * manager and the prefs manager. The constructor and create only store the providers and resolve
 * nothing. get resolves all three on every call and passes them to newInstance, so each call
 * yields a new view model.
 */
package com.rallara.consumer.android.account.sign.up;

import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked"
})
public final class SignUpRebrandViewModel_Factory implements Factory<SignUpRebrandViewModel> {
    private final Provider<AppMonitor> appMonitorProvider;

    private final Provider<AuthProviderManager> authProviderManagerProvider;

    private final Provider<PrefsManager> prefsManagerProvider;

    public SignUpRebrandViewModel_Factory(Provider<AppMonitor> appMonitorProvider,
                                          Provider<AuthProviderManager> authProviderManagerProvider,
                                          Provider<PrefsManager> prefsManagerProvider) {
        this.appMonitorProvider = appMonitorProvider;
        this.authProviderManagerProvider = authProviderManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public SignUpRebrandViewModel get() {
        // Arguments follow the constructor's order: monitor, auth provider manager, prefs manager.
        // The providers are read left to right, so the monitor is resolved first.
        return newInstance(appMonitorProvider.get(), authProviderManagerProvider.get(), prefsManagerProvider.get());
    }

    public static SignUpRebrandViewModel_Factory create(
            Provider<AppMonitor> appMonitorProvider,
            Provider<AuthProviderManager> authProviderManagerProvider,
            Provider<PrefsManager> prefsManagerProvider) {
        return new SignUpRebrandViewModel_Factory(appMonitorProvider, authProviderManagerProvider, prefsManagerProvider);
    }

    // Lets callers that already hold all three resolved dependencies build the view model without
    // providers.
    public static SignUpRebrandViewModel newInstance(AppMonitor appMonitor,
                                                     AuthProviderManager authProviderManager, PrefsManager prefsManager) {
        return new SignUpRebrandViewModel(appMonitor, authProviderManager, prefsManager);
    }
}
