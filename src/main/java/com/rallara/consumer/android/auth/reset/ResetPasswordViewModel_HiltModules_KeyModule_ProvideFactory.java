/*
 * Supplies the ResetPasswordViewModel key string as a factory. One shared instance lives in
 * InstanceHolder and is created when create first touches that class. Both get and provide return
 * the string from KeyModule after checking that it is not null.
 */
package com.rallara.consumer.android.auth.reset;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ResetPasswordViewModel_HiltModules.KeyModule.provide();
        // Throws if the module ever returns null, so that no null key enters the graph.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
