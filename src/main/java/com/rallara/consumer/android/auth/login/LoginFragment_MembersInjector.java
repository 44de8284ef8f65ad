/*
 * Sets the analytic tracker and config provider fields of a LoginFragment from two providers. The
 * constructor and create store the providers. injectMembers asks each provider for an instance at
 * call time, tracker first, and writes it through the static setters. Those setters can also be
 * called directly with instances that are already built.
 */
package com.rallara.consumer.android.auth.login;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;
    private final Provider<ConfigProvider> configProvider;

    /**
     * Argument order matters: the first provider feeds analyticTracker and the second feeds
     * configProvider.
     */
    public LoginFragment_MembersInjector(Provider<GlobalAnalyticTracker> provider, Provider<ConfigProvider> provider2) {
        this.analyticTrackerProvider = provider;
        this.configProvider = provider2;
    }

    public static MembersInjector<LoginFragment> create(Provider<GlobalAnalyticTracker> provider, Provider<ConfigProvider> provider2) {
        return new LoginFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(LoginFragment loginFragment) {
        // Both providers are queried on every call, so whether each fragment gets a fresh object
        // depends on how those providers are scoped.
        injectAnalyticTracker(loginFragment, this.analyticTrackerProvider.get());
        injectConfigProvider(loginFragment, this.configProvider.get());
    }

    public static void injectAnalyticTracker(LoginFragment loginFragment, GlobalAnalyticTracker globalAnalyticTracker) {
        loginFragment.analyticTracker = globalAnalyticTracker;
    }

    public static void injectConfigProvider(LoginFragment loginFragment, ConfigProvider configProvider) {
        loginFragment.configProvider = configProvider;
    }
}
