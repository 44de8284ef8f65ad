/*
 * Registers app-wide singletons in appModule and, in appPresentationModule, one AppStore per
 * AppComponentDefault scope built from graph dependencies.
 */
package com.rallara.mobile.common.app.di

import com.rallara.mobile.common.app.AppComponentDefault
import com.rallara.mobile.common.app.session.SessionManager
import com.rallara.mobile.common.app.store.AppStore
import com.rallara.mobile.common.app.store.AppStoreProvider
import com.rallara.mobile.common.feedback.domain.FullStoryUserFeedbackManager
import com.rallara.mobile.common.feedback.domain.UserFeedbackManager
import com.rallara.mobile.common.main.usecase.ObserveResetToMainUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCaseImpl
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import com.rallara.mobile.common.app.UpsideDeepLinkEventWatcher
import com.rallara.mobile.common.app.UpsideDeepLinkEventWatcherImpl
import kotlinx.serialization.json.Json
import org.koin.dsl.module
import org.koin.dsl.binds

val appModule = module {
    single<Json> {
        // Tolerant parsing: unknown keys are skipped, lenient syntax is accepted, and unknown enum
        // values or nulls for non-null fields fall back to defaults.
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
    single<UpsideDeepLinkEventWatcher> { UpsideDeepLinkEventWatcherImpl() }
    single { SessionManager() }
    // One instance answers both interface lookups, so callers of either share its state.
    single { ResetToMainUseCaseImpl() } binds arrayOf(ResetToMainUseCase::class, ObserveResetToMainUseCase::class)
    single<UserFeedbackManager> { FullStoryUserFeedbackManager() }
}

val appPresentationModule = module {
    scope<AppComponentDefault> {
        scoped<AppStore> {
            // Seven inputs are resolved by type, except the third, which is the main dispatcher
            // taken from DispatchersProvider.
            AppStoreProvider(get(), get(), get<DispatchersProvider>().main(), get(), get(), get(), get()).provide()
        }
    }
}
