/*
 * Declares the session operations the domain layer calls: the authentication state use case reads
 * isAuthenticated, and the authentication use case calls authenticate and keeps the uuid of a
 * Success.
 */
package com.rallara.mobile.common.authentication.domain.repository

import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult

/** The signed-in user's session: tokens, uuid, sign-in and logout. */
interface AuthenticationRepository {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getUserUuid(): String?
    fun setUserUuid(userUuid: String)
    fun logout()
    /**
     * Suspends, so a caller needs a coroutine.
     */
    suspend fun isAuthenticated(): Boolean
    suspend fun refreshAccessToken(): String?
    suspend fun verifySession(): Any?
    suspend fun fetchUserUuid(): String?
    suspend fun fetchSession(): Any?
    suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult
}
