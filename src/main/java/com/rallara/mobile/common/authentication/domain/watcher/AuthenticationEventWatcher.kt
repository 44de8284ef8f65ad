package com.rallara.mobile.common.authentication.domain.watcher

import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import com.rallara.mobile.common.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Passes authentication events (sign-in, logout) from the data layer to whoever watches them. */
interface AuthenticationEventWatcher {
    fun emit(event: AuthenticationEvent)

    /** A data source's report: sign-in and sign-out become events; a failure reason is logged. */
    fun publish(event: AuthEvent)

    /** The events emitted from now on. */
    operator fun invoke(): Flow<AuthenticationEvent>

    /** The data sources' reports published from now on. */
    fun authEvents(): Flow<AuthEvent>
}

class AuthenticationEventWatcherImpl : AuthenticationEventWatcher {
    private val events = MutableSharedFlow<AuthenticationEvent>(extraBufferCapacity = 16)

    override fun emit(event: AuthenticationEvent) {
        events.tryEmit(event)
    }

    private val published = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 16)

    override fun publish(event: AuthEvent) {
        published.tryEmit(event)
        when (event) {
            AuthEvent.SignIn, AuthEvent.SignUp -> emit(AuthenticationEvent.SIGNED_IN)
            is AuthEvent.SignedOut -> emit(AuthenticationEvent.LOGOUT)
            is AuthEvent.AuthenticationEvent -> Logger.logMessage("Authentication failed: ${event.reason}")
        }
    }

    override fun invoke(): Flow<AuthenticationEvent> = events.asSharedFlow()

    override fun authEvents(): Flow<AuthEvent> = published.asSharedFlow()
}
