package com.rallara.mobile.common.authentication.domain.model

/** What happened to the user's sign-in, as the data sources report it. */
sealed class AuthEvent {
    data object SignIn : AuthEvent()

    data object SignUp : AuthEvent()

    /** The user was signed out; [reason] is a LoginReasons reason string. */
    data class SignedOut(val reason: String) : AuthEvent()

    /** Authentication failed on the way (a LoginReasons reason string); the user stays as they were. */
    data class AuthenticationEvent(val reason: String) : AuthEvent()
}
