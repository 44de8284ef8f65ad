/*
 * Builds the splash store from the provider's factory: the bootstrapper fires one Unit action at
 * start, which launches an authentication check whose outcome is dispatched as a Ready message for
 * the reducer. When the check finds the user unauthenticated or fails, a login reason is recorded
 * after the Ready dispatch.
 */
package com.rallara.mobile.common.splash.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.run
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope as StoreContext
import kotlinx.coroutines.launch

internal class SplashStoreImpl (provider: SplashStoreProvider) : SplashStore,
    MviStore<SplashStore.Intent, SplashStore.State, Nothing> by provider.storeFactory.create(
        name = "SplashStore",
        initialState = SplashStore.State(),
        bootstrapper = ActionBootstrapper(Unit),
        executorFactory = coroutineExecutorFactory<SplashStore.Intent, Unit, SplashStore.State, SplashStoreProvider.Msg, Nothing>(provider.mainContext) { onAction<Unit> { launchAuthCheck(provider) } },
        reducer = StoreReducer()
    ) {

    private companion object {
        /**
         * Launches a request to provider to check if the user is already logged in
         * It then dispatches the result through a Msg
         */
        fun StoreContext<SplashStore.State, SplashStoreProvider.Msg, *>.launchAuthCheck(provider: SplashStoreProvider) {
            launch {
                // The check is given the provider's IO context and awaited before any message is
                // dispatched.
                when (val result = provider.authenticationStateUseCase.run(this, provider.ioContext).await()) {
                    is UseCaseResult.Success -> {
                        dispatch(SplashStoreProvider.Msg.Ready(isAuthenticated = result.value))

                        if (result.value.not())
                            provider.addLoginReasonUseCase.execute(LoginReasons.APP_START_USER_NOT_AUTHENTICATED.reasonString)
                    }
                    is UseCaseResult.Failure -> {
                        // A failed check still dispatches Ready, reported as not authenticated,
                        // and records a login reason distinct from the plain unauthenticated case.
                        dispatch(SplashStoreProvider.Msg.Ready(isAuthenticated = false))
                        provider.addLoginReasonUseCase.execute(LoginReasons.APP_START_AUTH_USE_CASE_FAILED.reasonString)
                    }
                }
            }
        }
    }
}
