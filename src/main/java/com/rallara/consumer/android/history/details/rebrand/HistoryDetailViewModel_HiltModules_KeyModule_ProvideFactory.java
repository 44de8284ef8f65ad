/*
 * Exposes the view model key string as a Factory. A single shared instance reads KeyModule.provide
 * and rejects a null result before returning the key.
 */
package com.rallara.consumer.android.history.details.rebrand;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = HistoryDetailViewModel_HiltModules.KeyModule.provide();
        // Fails if the key provider returned null, so callers of get never receive null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first create call.
         */
        private static final HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
