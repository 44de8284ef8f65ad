/*
 * Fills a BaseSignUpFragment's screenshot protector and app monitor fields from two providers. The
 * constructor and create() take the providers in that order. injectMembers pulls one value from
 * each provider on each call and assigns it through the static setters, screenshot protector
 * first.
 */
package com.rallara.consumer.android.fragments;

import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.ScreenshotProtector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseSignUpFragment_MembersInjector implements MembersInjector<BaseSignUpFragment> {
    private final Provider<AppMonitor> mAppMonitorProvider;
    private final Provider<ScreenshotProtector> mScreenshotProtectorProvider;

    /**
     * Argument order matters: the first provider feeds mScreenshotProtector and the second feeds
     * mAppMonitor, which is the reverse of the field declaration order.
     */
    public BaseSignUpFragment_MembersInjector(Provider<ScreenshotProtector> provider, Provider<AppMonitor> provider2) {
        this.mScreenshotProtectorProvider = provider;
        this.mAppMonitorProvider = provider2;
    }

    public static MembersInjector<BaseSignUpFragment> create(Provider<ScreenshotProtector> provider, Provider<AppMonitor> provider2) {
        return new BaseSignUpFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, with no null check on either argument.
     */
    public static void injectMAppMonitor(BaseSignUpFragment baseSignUpFragment, AppMonitor appMonitor) {
        baseSignUpFragment.mAppMonitor = appMonitor;
    }

    public static void injectMScreenshotProtector(BaseSignUpFragment baseSignUpFragment, ScreenshotProtector screenshotProtector) {
        baseSignUpFragment.mScreenshotProtector = screenshotProtector;
    }

    @Override
    public void injectMembers(BaseSignUpFragment baseSignUpFragment) {
        injectMScreenshotProtector(baseSignUpFragment, this.mScreenshotProtectorProvider.get());
        injectMAppMonitor(baseSignUpFragment, this.mAppMonitorProvider.get());
    }
}
