/*
 * Supplies a FullStoryHelper. get() resolves the AppDependencyProvider and passes it to the static
 * method, which calls ApplicationModule.INSTANCE and rejects a null result. The module is reached
 * through its static INSTANCE field, so the factory keeps only the provider.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.FullStoryHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesFullStoryHelperFactory implements Factory<FullStoryHelper> {
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesFullStoryHelperFactory(Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public FullStoryHelper get() {
        // The provider is resolved on every call and nothing is cached, so repeated calls each go
        // back to the module.
        return providesFullStoryHelper(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesFullStoryHelperFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesFullStoryHelperFactory(dependencyProvider);
    }

    /**
     * Usable without the factory when the AppDependencyProvider is already at hand. The helper is
     * handed to Preconditions.checkNotNullFromProvides before being returned.
     */
    public static FullStoryHelper providesFullStoryHelper(

            AppDependencyProvider dependencyProvider) {
        FullStoryHelper helper = ApplicationModule.INSTANCE.providesFullStoryHelper(dependencyProvider);
        // Throws NullPointerException rather than returning null.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
