/*
 * Declares the contract for the app-level MVI store. Intents and labels are Serializable, and the
 * state holds only an optional user UUID. Actions are a separate event type passed in through
 * onAction, not sent as Intents.
 */
package com.rallara.mobile.common.app.store

import com.rallara.mobile.common.util.deeplink.AppDeepLink
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable

interface AppStore : MviStore<AppStore.Intent, AppStore.State, AppStore.Label> {

    fun onAction(action: Action)

    sealed class Intent : Serializable {
        data object OnAuthenticated : Intent()
        data class Logout(val reason: String) : Intent()
    }

    data class State(
        val userUuid: String? = null,
    ) : MviState

    sealed class Label : Serializable {
        /**
         * The id keeps otherwise identical resets unequal, so code keyed on the label reacts to
         * each one.
         */
        data class ResetToMain(val id: Int, val reason: String) : Label()
    }

    sealed class Action : MviEvent {
        data class DeepLinkProcessed(val deepLink: AppDeepLink) : Action()
        data object UserSignedOut : Action()
    }
}
