package com.rallara.mobile.common.app.store

import analytics.DeepLinkAnalyticsEvent
import analytics.ResetAnalytics
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import feedback.UserFeedbackManager
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.parametersOf
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.b_2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import navigation.ObserveResetToMainUseCase
import user.GetUserUuidUseCase
import user.LogoutUseCase

class AppStoreProvider(
    storeFactory: StoreFactory,
    observeResetToMainUseCase: ObserveResetToMainUseCase,
    mainContext: b_2,
    analyticsTracker: AnalyticsTracker,
    userFeedbackManager: UserFeedbackManager,
    getUserUuidUseCase: GetUserUuidUseCase,
    logoutUseCase: LogoutUseCase,
) {
    /**
     * Messages must be Serializable, so any new message type needs serializable fields.
     */
    sealed class Msg: Serializable {
        data class UpdateUserUuid(val userUuid: String): Msg()
    }

    private val storeFactory = storeFactory
    private val observeResetToMainUseCase = observeResetToMainUseCase
    val mainContext: CoroutineContext = mainContext
    val analyticsTracker = analyticsTracker
    private val userFeedbackManager = userFeedbackManager
    private val getUserUuidUseCase = getUserUuidUseCase
    private val logoutUseCase = logoutUseCase

    fun provide(): AppStore =
        object : AppStore, MviStore<AppStore.Intent, AppStore.State, AppStore.Label> by storeFactory.create(
            name = "AppStore",
            initialState = AppStore.State(null),
            bootstrapper = ActionBootstrapper(Unit),
            executorFactory = coroutineExecutorFactory<AppStore.Intent, Unit, AppStore.State, Msg, AppStore.Label>(mainContext) {
                onAction<Unit> {
                    // Collection runs in its own coroutine so the bootstrap action returns at once
                    // while reset events keep arriving for the store's lifetime.
                    launch {
                        var counter = 1
                        // The counter starts at 1 and rises with each reset event, so two resets
                        // with the same reason still yield distinct labels.
                        observeResetToMainUseCase(Unit)
                            .flowOn(mainContext)
                            .collect { event ->
                                publish(AppStore.Label.ResetToMain(counter++, event.reason))
                            }
                    }
                }
                onIntent<AppStore.Intent> { intent ->
                    when (intent) {
                        is AppStore.Intent.Logout ->
                            launch {
                                // Analytics is reset before the logout use case runs, so events
                                // raised during logout are not tied to the departing user.
                                analyticsTracker.reset()
                                logoutUseCase(intent.reason)
                            }
                        else ->
                            launch {
                                // A missing UUID becomes the empty string, so the state, analytics
                                // user and feedback identity are still set rather than skipped.
                                val uuid = getUserUuidUseCase() ?: ""
                                // The message goes to the reducer before tracker and feedback
                                // calls, so state holds the UUID even if those calls fail.
                                dispatch(Msg.UpdateUserUuid(uuid))
                                analyticsTracker.setUser(uuid)
                                userFeedbackManager.identify(uuid)
                            }
                    }
                }
            },
            reducer = ReducerImpl(),
        ) {
            // Runs outside the executor, reading the tracker directly rather than through an
            // intent.
            override fun onAction(analyticEvent: AppStore.AnalyticEvent) {
                val tracker = analyticsTracker
                val state = state
                when(analyticEvent) {
                    is AppStore.AnalyticEvent.DeepLinkProcessed -> {
                        val link = analyticEvent.deepLink
                        val parameters = link.parameters
                        // Rebuilds the link with every parameter as a single value
                        val affiliateUrl = URLBuilder(
                            protocol = URLProtocol(link.scheme, 0),
                            host = link.host,
                            pathSegments = link.pathSegments,
                            parameters = parametersOf(parameters.mapValues { listOf(it.value) }),
                        ).buildString()
                        tracker.analytics.trackDeepLink(DeepLinkAnalyticsEvent(
                            offerCategory = parameters["offerCategory"],
                            offerUuid = parameters["offerUuid"],
                            px = link.px,
                            promoCode = parameters["promoCode"] ?: parameters["upsidePromotionCode"],
                            siteUuid = parameters["siteUuid"],
                            affiliateUrl = affiliateUrl
                        ))
                    }
                    is AppStore.AnalyticEvent.UserSignedOut -> {
                        tracker.analytics.trackReset(ResetAnalytics(0))
                    }
                }
            }
        }
}
