/*
 * Backs the authentication repository contract by forwarding each call to the data source and
 * returning its result unchanged. Two calls also notify the event watcher: logout sends LOGOUT
 * once the data source has logged out, and authenticate sends SIGNED_IN only when the returned
 * result is a success. Token, user UUID and session reads and fetches add no side effects here
 * beyond what the data source does.
 */
package com.rallara.mobile.common.authentication.data.repository

import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import com.rallara.mobile.common.authentication.data.datasource.AuthenticationDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher

internal class AuthenticationRepositoryImpl(
    private val authenticationDataSource: AuthenticationDataSource,
    private val authenticationEventWatcher: AuthenticationEventWatcher
) : AuthenticationRepository {

    override fun getAccessToken(): String? = authenticationDataSource.getAccessToken()

    override fun logout() {
        // The data source logs out first, so if that call throws, no LOGOUT event is emitted.
        authenticationDataSource.logout()
        authenticationEventWatcher.emit(AuthenticationEvent.LOGOUT)
    }

    override fun getRefreshToken(): String? = authenticationDataSource.getRefreshToken()

    override suspend fun isAuthenticated(): Boolean = authenticationDataSource.isAuthenticated()

    override fun setUserUuid(userUuid: String) = authenticationDataSource.setUserUuid(userUuid)

    override suspend fun refreshAccessToken(): String? = authenticationDataSource.refreshAccessToken()

    override suspend fun verifySession(): Any? = authenticationDataSource.verifySession()

    override fun getUserUuid(): String? = authenticationDataSource.getUserUuid()

    override suspend fun fetchUserUuid(): String? = authenticationDataSource.fetchUserUuid()

    override suspend fun fetchSession(): Any? = authenticationDataSource.fetchSession()

    override suspend fun authenticate(
        request: AuthenticationRequest
    ): AuthenticationResult {
        val result = authenticationDataSource.authenticate(request)
        // Any result other than Success is passed back without an event, so watchers only hear of
        // sign-ins that succeeded.
        if (result is AuthenticationResult.Success) {
            authenticationEventWatcher.emit(AuthenticationEvent.SIGNED_IN)
        }
        return result
    }
}
