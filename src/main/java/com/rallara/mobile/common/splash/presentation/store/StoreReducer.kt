package com.rallara.mobile.common.splash.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** The splash state once the authentication check has answered. */
internal class StoreReducer : Reducer<SplashStore.State, SplashStoreProvider.Msg> {
    override fun SplashStore.State.reduce(msg: SplashStoreProvider.Msg): SplashStore.State =
        when (msg) {
            is SplashStoreProvider.Msg.Ready -> copy(ready = true, isAuthenticated = msg.isAuthenticated)
        }
}
