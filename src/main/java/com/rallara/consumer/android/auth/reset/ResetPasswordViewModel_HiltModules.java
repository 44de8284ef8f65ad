/*
 * Registers ResetPasswordViewModel for Hilt's ViewModel lookup in two parts. KeyModule supplies
 * its fully qualified class name as the key, and BindsModule exposes it as a plain ViewModel.
 * Private constructors keep all three classes from being instantiated.
 */
package com.rallara.consumer.android.auth.reset;

import androidx.lifecycle.ViewModel;

public final class ResetPasswordViewModel_HiltModules {
    private ResetPasswordViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.rallara.consumer.android.auth.reset.ResetPasswordViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ResetPasswordViewModel resetPasswordViewModel);
    }
}
