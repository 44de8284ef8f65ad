package com.rallara.mobile.common.authentication.data.cognito

import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the outcome of a social sign-in screen (Google, Facebook, Apple), which arrives after
 * the data source's login call has returned, to whoever waits for it.
 */
interface SocialAuthenticationEventWatcher {
    fun emit(result: AuthenticationResult)

    /** The outcomes emitted from now on. */
    operator fun invoke(): Flow<AuthenticationResult>
}

class SocialAuthenticationEventWatcherImpl : SocialAuthenticationEventWatcher {
    private val results = MutableSharedFlow<AuthenticationResult>(extraBufferCapacity = 16)

    override fun emit(result: AuthenticationResult) {
        results.tryEmit(result)
    }

    override fun invoke(): Flow<AuthenticationResult> = results.asSharedFlow()
}
