/*
 * Holds two nested declarations for HistoryDetailViewModel: an abstract binding of the view model
 * as ViewModel, and a key made of its fully qualified class name.
 */
package com.rallara.consumer.android.history.details.rebrand;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryDetailViewModel_HiltModules {
    private HistoryDetailViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract, so no body runs; it only declares that HistoryDetailViewModel is bound as
         * ViewModel.
         */
        public abstract ViewModel binds(HistoryDetailViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // This must stay equal to HistoryDetailViewModel's fully qualified name in this
            // package.
            return "com.rallara.consumer.android.history.details.rebrand.HistoryDetailViewModel";
        }
    }
}
