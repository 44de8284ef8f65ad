package com.rallara.consumer.android.account.sign.up;

import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import hm0.d_2;
import zp0.a_2;

@SuppressWarnings({
        "unchecked"
})
public final class SignUpRebrandViewModel_Factory implements d_2<SignUpRebrandViewModel> {
    private final a_2<AppMonitor> appMonitorProvider;

    private final a_2<AuthProviderManager> authProviderManagerProvider;

    private final a_2<PrefsManager> prefsManagerProvider;

    public SignUpRebrandViewModel_Factory(a_2<AppMonitor> appMonitorProvider,
                                          a_2<AuthProviderManager> authProviderManagerProvider,
                                          a_2<PrefsManager> prefsManagerProvider) {
        this.appMonitorProvider = appMonitorProvider;
        this.authProviderManagerProvider = authProviderManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public SignUpRebrandViewModel get() {
        // Arguments go in the constructor's order: monitor, auth provider manager, then prefs
        // manager. Swapping two of them would fail to compile, because their types differ.
        return newInstance(appMonitorProvider.get(), authProviderManagerProvider.get(), prefsManagerProvider.get());
    }

    public static SignUpRebrandViewModel_Factory create(
            a_2<AppMonitor> appMonitorProvider,
            a_2<AuthProviderManager> authProviderManagerProvider,
            a_2<PrefsManager> prefsManagerProvider) {
        return new SignUpRebrandViewModel_Factory(appMonitorProvider, authProviderManagerProvider, prefsManagerProvider);
    }

    // Builds the view model straight from arguments, without any provider; the parameter order
    // must match the constructor.
    public static SignUpRebrandViewModel newInstance(AppMonitor appMonitor,
                                                     AuthProviderManager authProviderManager, PrefsManager prefsManager) {
        return new SignUpRebrandViewModel(appMonitor, authProviderManager, prefsManager);
    }
}
