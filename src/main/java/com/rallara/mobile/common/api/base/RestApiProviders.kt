package com.rallara.mobile.common.api.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Gives the bearer token of the signed-in user, or null when there is none. */
fun interface TokenProvider {
    suspend operator fun invoke(params: Unit): String?
}

/** Gives the key that signs requests, or null when requests go unsigned. */
fun interface RequestHeaders {
    suspend operator fun invoke(params: Unit): String?
}

/** Gives the id that goes with the signing key, or null when requests go unsigned. */
fun interface CookieStore {
    suspend operator fun invoke(params: Unit): String?
}

/** Told when the server refuses a request (HTTP 403), with the URL that was refused. */
fun interface UnauthorizedWatcher {
    fun onUnauthorized(event: UnauthorizedEvent)
}

data class UnauthorizedEvent(val url: String)

/**
 * The rewrite's sign-in keeps no request-signing credentials, so there is no signing key or id
 * to give: requests go unsigned (with the bearer token where a client is given one).
 */
object NoSigningCredentials : RequestHeaders, CookieStore {
    override suspend fun invoke(params: Unit): String? = null
}

/**
 * Passes the refused requests that [RestApi] reports on to whoever watches them (the app's root,
 * which then logs the user out). Shared by every client.
 */
class UnauthorizedEventWatcher : UnauthorizedWatcher {
    private val events = MutableSharedFlow<UnauthorizedEvent>(extraBufferCapacity = 16)

    override fun onUnauthorized(event: UnauthorizedEvent) {
        events.tryEmit(event)
    }

    /** The refused requests reported from now on. */
    operator fun invoke(): Flow<UnauthorizedEvent> = events.asSharedFlow()
}
