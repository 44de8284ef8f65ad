/*
 * Splash store contract: State reports readiness and authentication, both false initially; the
 * Nothing label type means no labels are published.
 */
package com.rallara.mobile.common.splash.presentation.store

import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable

interface SplashStore : MviStore<SplashStore.Intent, SplashStore.State, Nothing> {

    data class State(
        val ready: Boolean = false,
        val isAuthenticated: Boolean = false,
    ) : Serializable

    sealed class Intent : Serializable
}
