package com.rallara.mobile.common.app.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The user's session in the app: a reset asks the app to drop what it shows and go to its main screen. */
class SessionManager {
    enum class State { Active, ResetRequested }

    private val state = MutableStateFlow(State.Active)

    val states: StateFlow<State> = state.asStateFlow()

    fun requestReset() {
        state.value = State.ResetRequested
    }

    /** The app has reset: the session is active again, so that the next request is a change. */
    fun resetHandled() {
        state.value = State.Active
    }
}
