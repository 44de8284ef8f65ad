package com.rallara.mobile.common.authentication.domain.watcher

import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Passes authentication events (sign-in, logout) from the data layer to whoever watches them. */
interface AuthenticationEventWatcher {
    fun emit(event: AuthenticationEvent)

    /** The events emitted from now on. */
    operator fun invoke(): Flow<AuthenticationEvent>
}

class AuthenticationEventWatcherImpl : AuthenticationEventWatcher {
    private val events = MutableSharedFlow<AuthenticationEvent>(extraBufferCapacity = 16)

    override fun emit(event: AuthenticationEvent) {
        events.tryEmit(event)
    }

    override fun invoke(): Flow<AuthenticationEvent> = events.asSharedFlow()
}
