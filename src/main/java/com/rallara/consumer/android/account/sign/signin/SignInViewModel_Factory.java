package com.rallara.consumer.android.account.sign.signin;

import com.rallara.consumer.android.utils.AppMonitor;

import hm0.d_2;
import zp0.a_2;

@SuppressWarnings({
        "unchecked"
})
public final class SignInViewModel_Factory implements d_2<SignInViewModel> {
    private final a_2<AppMonitor> appMonitorProvider;

    public SignInViewModel_Factory(a_2<AppMonitor> appMonitorProvider) {
        this.appMonitorProvider = appMonitorProvider;
    }

    @Override
    public SignInViewModel get() {
        return newInstance(appMonitorProvider.get());
    }

    public static SignInViewModel_Factory create(
            a_2<AppMonitor> appMonitorProvider) {
        return new SignInViewModel_Factory(appMonitorProvider);
    }

    // Builds the view model straight from arguments, without any provider.
    public static SignInViewModel newInstance(AppMonitor appMonitor) {
        return new SignInViewModel(appMonitor);
    }
}
