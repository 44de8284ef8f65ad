package com.rallara.consumer.android.auth.apple

/**
 * The claims of a Sign in with Apple identity token that the app reads: the user's stable id and
 * email. Gson fills it from the token's decoded payload.
 */
data class AppleAuthData(
    val sub: String? = null,
    val email: String? = null,
)
