package com.rallara.mobile.common.authentication.data.api

import kotlinx.serialization.Serializable

/** Body of an email sign-in. */
@Serializable
data class SignInRequest(val email: String, val password: String, val origin: String)

/** Body of an email sign-up; [rule] repeats the password when the newsletter is asked for. */
@Serializable
data class SignUpRequest(
    val email: String,
    val password: String,
    val name: String?,
    val abTest: String,
    val deviceId: String?,
    val origin: String,
    val rule: String?,
)

/** Body of a password reset. */
@Serializable
data class ResetPasswordRequest(val email: String)

/** The backend's answer to a password reset: whether the email is sent. */
@Serializable
data class ResetPasswordResponse(val success: Boolean = true)

/** Body of a token refresh. */
@Serializable
data class RefreshTokenRequest(val refreshToken: String, val idToken: String, val clientId: String)

/** Body of a social account's bootstrap: the provider's token, with the install's ids. */
@Serializable
data class BootstrapRequest(
    val linkUuid: String?,
    val email: String,
    val token: String,
    val appsFlyerUuid: String?,
    val flow: String,
)

/** The backend's answer to a bootstrap: the app's user of the social account, or why there is none. */
@Serializable
data class BootstrapResponse(
    val uuid: String? = null,
    val status: String = "",
    val isNewUser: Boolean? = null,
    val errorMessage: String? = null,
    val errorDetail: String? = null,
)
