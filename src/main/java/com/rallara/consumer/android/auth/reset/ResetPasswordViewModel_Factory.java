/*
 * Builds ResetPasswordViewModel objects from an AppMonitor and a MobileUIApiClient. get pulls one
 * of each from the stored providers on every call and passes them to newInstance, so every get
 * yields a new view model. create is the static entry point that pairs the two providers.
 */
package com.rallara.consumer.android.auth.reset;

import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.utils.AppMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
    private final Provider<AppMonitor> appMonitorProvider;
    private final Provider<MobileUIApiClient> mobileApiProvider;

    /**
     * The first provider must supply the AppMonitor and the second the API client, matching the
     * order newInstance passes them to the constructor.
     */
    public ResetPasswordViewModel_Factory(Provider<AppMonitor> provider, Provider<MobileUIApiClient> provider2) {
        this.appMonitorProvider = provider;
        this.mobileApiProvider = provider2;
    }

    @Override
    public ResetPasswordViewModel get() {
        return newInstance(this.appMonitorProvider.get(), this.mobileApiProvider.get());
    }

    public static ResetPasswordViewModel_Factory create(Provider<AppMonitor> provider, Provider<MobileUIApiClient> provider2) {
        return new ResetPasswordViewModel_Factory(provider, provider2);
    }

    public static ResetPasswordViewModel newInstance(AppMonitor appMonitor, MobileUIApiClient mobileUIApiClient) {
        return new ResetPasswordViewModel(appMonitor, mobileUIApiClient);
    }
}
