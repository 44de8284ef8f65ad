/*
 * Supplies a SiteHelper. get() resolves an AppDependencyProvider and passes it to the static
 * method, which asks ApplicationModule.INSTANCE for the helper and rejects null. The factory
 * stores only the provider.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.SiteHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesSiteHelperFactory implements Factory<SiteHelper> {
    /**
     * Resolved lazily inside get(); the constructor only stores it.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesSiteHelperFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SiteHelper get() {
        // Every call re-resolves the provider and re-runs the module method.
        return providesSiteHelper(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesSiteHelperFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesSiteHelperFactory(dependencyProvider);
    }

    /**
     * Static path for callers holding the dependency. The helper passes through Preconditions.checkNotNullFromProvides before
     * return.
     */
    public static SiteHelper providesSiteHelper(

            AppDependencyProvider dependencyProvider) {
        SiteHelper helper = ApplicationModule.INSTANCE.providesSiteHelper(dependencyProvider);
        // Throws NullPointerException if the helper is null.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
