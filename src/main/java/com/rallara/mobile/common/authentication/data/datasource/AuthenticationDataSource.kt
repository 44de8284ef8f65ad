package com.rallara.mobile.common.authentication.data.datasource

import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult

/** One way of signing in (email, Google, Facebook, Apple), or the one that routes to them. */
interface AuthenticationDataSource {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getUserUuid(): String?
    fun setUserUuid(userUuid: String)
    fun logout()
    suspend fun isAuthenticated(): Boolean
    suspend fun refreshAccessToken(): String?
    suspend fun verifySession(): Any?
    suspend fun fetchUserUuid(): String?
    suspend fun fetchSession(): Any?
    suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult
}
