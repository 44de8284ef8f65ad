package com.rallara.mobile.common.authentication.data.api

import kotlinx.serialization.Serializable

/** The app backend's email sign-in calls. */
interface AuthApi {
    suspend fun signIn(email: String, password: String, isNewsletterEnabled: Boolean): AuthResponse

    suspend fun signUp(email: String, password: String, name: String?, isNewsletterEnabled: Boolean): AuthResponse

    suspend fun resetPassword(email: String): ResetPasswordResponse

    suspend fun refreshOpenIdToken(refreshToken: String, clientId: String, idToken: String): AuthResponse

    /** Makes or finds the app's user of a social account. */
    suspend fun bootstrap(request: BootstrapRequest): BootstrapResponse
}

/** The backend's answer to a sign-in, sign-up or refresh: a result code, and the tokens on success. */
@Serializable
data class AuthResponse(
    val code: Int,
    val userUuid: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val idToken: String? = null,
    val errorMessage: String? = null,
)

/** A success answer that lacks one of the tokens or the user. */
class InvalidAuthResponseException : IllegalStateException("The sign-in answer lacks a token or the user")
