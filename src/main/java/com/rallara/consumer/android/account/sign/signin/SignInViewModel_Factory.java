/*
 * Builds SignInViewModel instances from an AppMonitor provider. get reads the provider on every
 * call, so each call yields a new view model.
 */
package com.rallara.consumer.android.account.sign.signin;

import com.rallara.consumer.android.utils.AppMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    private final Provider<AppMonitor> appMonitorProvider;

    public SignInViewModel_Factory(Provider<AppMonitor> appMonitorProvider) {
        this.appMonitorProvider = appMonitorProvider;
    }

    @Override
    public SignInViewModel get() {
        return newInstance(appMonitorProvider.get());
    }

    public static SignInViewModel_Factory create(
            Provider<AppMonitor> appMonitorProvider) {
        return new SignInViewModel_Factory(appMonitorProvider);
    }

    // Lets callers that already hold a resolved monitor build the view model without a provider.
    public static SignInViewModel newInstance(AppMonitor appMonitor) {
        return new SignInViewModel(appMonitor);
    }
}
