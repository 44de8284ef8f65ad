/*
 * Holds the splash store's dependencies and creates the store: SplashStoreImpl reads the factory,
 * both use cases and both contexts from it, and Msg carries the check result to the reducer.
 */
package com.rallara.mobile.common.splash.presentation.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.authentication.domain.usecase.AddLoginReasonUseCase
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationStateUseCase
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

internal class SplashStoreProvider(
    val storeFactory: StoreFactory,
    val authenticationStateUseCase: AuthenticationStateUseCase,
    val addLoginReasonUseCase: AddLoginReasonUseCase,
    mainContext: CoroutineDispatcher,
    ioContext: CoroutineDispatcher
) {
    /**
     * The dispatchers are exposed as CoroutineContext, the type the executor factory takes.
     */
    val mainContext: CoroutineContext = mainContext
    val ioContext: CoroutineContext = ioContext

    fun provide(): SplashStore = SplashStoreImpl(this)

    sealed class Msg : Serializable {
        data class Ready(val isAuthenticated: Boolean) : Msg()
    }
}
