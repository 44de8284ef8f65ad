/*
 * Builds an MVIKotlin store for app-wide session work. At startup the executor collects
 * reset-to-main events and republishes each one as a numbered ResetToMain label. A Logout intent
 * resets analytics and then logs out. Any other intent loads the user UUID, puts it into state and
 * identifies the user with analytics and feedback. The returned object also handles
 * AppStore.Action values itself, sending deep-link and sign-out analytics events, while
 * ReducerImpl applies the one message type to state.
 */
package com.rallara.mobile.common.app.store

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.DeepLinkAnalyticsEvent
import com.rallara.mobile.shared.util.analytics.ResetAnalytics
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.feedback.domain.UserFeedbackManager
import io.ktor.http.URLBuilder
import io.ktor.http.parametersOf
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCase
import com.rallara.mobile.common.main.usecase.ObserveResetToMainUseCase
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

class AppStoreProvider(
    storeFactory: StoreFactory,
    observeResetToMainUseCase: ObserveResetToMainUseCase,
    mainContext: CoroutineDispatcher,
    analyticsTracker: AnalyticsTracker,
    userFeedbackManager: UserFeedbackManager,
    getUserUuidUseCase: GetUserUuidUseCase,
    logoutUseCase: LogoutUseCase,
) {
    /**
     * Messages go from the executor to ReducerImpl; UpdateUserUuid is the only message that
     * changes state.
     */
    sealed class Msg: Serializable {
        data class UpdateUserUuid(val userUuid: String): Msg()
    }

    private val storeFactory = storeFactory
    private val observeResetToMainUseCase = observeResetToMainUseCase
    /**
     * The same context runs the executor and is used as the flowOn context for the reset-to-main
     * flow.
     */
    val mainContext: CoroutineContext = mainContext
    val analyticsTracker = analyticsTracker
    private val userFeedbackManager = userFeedbackManager
    private val getUserUuidUseCase = getUserUuidUseCase
    private val logoutUseCase = logoutUseCase

    /**
     * Each call builds a separate store with its own bootstrapper, executor and label counter, and
     * userUuid starts as null.
     */
    fun provide(): AppStore =
        object : AppStore, MviStore<AppStore.Intent, AppStore.State, AppStore.Label> by storeFactory.create(
            name = "AppStore",
            initialState = AppStore.State(null),
            bootstrapper = ActionBootstrapper(Unit),
            executorFactory = coroutineExecutorFactory<AppStore.Intent, Unit, AppStore.State, Msg, AppStore.Label>(mainContext) {
                // The bootstrapper sends one Unit action at startup, so each store starts this
                // collection once.
                onAction<Unit> {
                    launch {
                        // The counter is local to this coroutine and grows after each publish, so
                        // the first label carries 1 and the second carries 2.
                        var counter = 1
                        observeResetToMainUseCase(Unit)
                            .flowOn(mainContext)
                            .collect { event ->
                                publish(AppStore.Label.ResetToMain(counter++, event.reason))
                            }
                    }
                }
                // Every intent except Logout triggers the UUID refresh, so any new intent type
                // also ends up in the else branch.
                onIntent<AppStore.Intent> { intent ->
                    when (intent) {
                        is AppStore.Intent.Logout ->
                            launch {
                                // Both calls run in order in one coroutine, so analytics is reset
                                // before the logout use case starts.
                                analyticsTracker.reset()
                                logoutUseCase(intent.reason)
                            }
                        else ->
                            launch {
                                // A missing UUID becomes an empty string, which is stored and
                                // passed to both identify calls unchanged.
                                val uuid = getUserUuidUseCase() ?: ""
                                dispatch(Msg.UpdateUserUuid(uuid))
                                analyticsTracker.identify(uuid)
                                userFeedbackManager.identify(uuid)
                            }
                    }
                }
            },
            reducer = ReducerImpl(),
        ) {
            // This override runs on the store object, outside the executor, so it never dispatches
            // messages or changes state.
            override fun onAction(action: AppStore.Action) {
                val tracker = analyticsTracker
                val state = state
                when(action) {
                    is AppStore.Action.DeepLinkProcessed -> {
                        val link = action.deepLink
                        val parameters = link.parameters
                        // Rebuilds the link's path with every parameter as a single value
                        val affiliateUrl = URLBuilder(
                            pathSegments = link.path,
                            parameters = parametersOf(parameters.mapValues { listOf(it.value) }),
                        ).buildString()
                        // promoCode falls back to upsidePromotionCode. For example, a link with
                        // only upsidePromotionCode=X reports X, but if both parameters are
                        // present, promoCode is used.
                        tracker.track(DeepLinkAnalyticsEvent(
                            offerCategory = parameters["offerCategory"],
                            offerUuid = parameters["offerUuid"],
                            px = parameters["px"],
                            promoCode = parameters["promoCode"] ?: parameters["upsidePromotionCode"],
                            siteUuid = parameters["siteUuid"],
                            affiliateUrl = affiliateUrl
                        ))
                    }
                    is AppStore.Action.UserSignedOut -> {
                        // Sign-out only sends an analytics event here; the store's state is left
                        // as it is.
                        tracker.track(ResetAnalytics(0))
                    }
                }
            }
        }
}

/**
 * The when has to be exhaustive over the sealed Msg, so every new Msg subclass needs a branch.
 * UpdateUserUuid replaces only userUuid in the copied state.
 */
private class ReducerImpl : Reducer<AppStore.State, AppStoreProvider.Msg> {
    override fun AppStore.State.reduce(msg: AppStoreProvider.Msg): AppStore.State =
        when (msg) {
            is AppStoreProvider.Msg.UpdateUserUuid -> copy(userUuid = msg.userUuid)
        }
}
