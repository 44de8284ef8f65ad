package com.rallara.mobile.common.authentication.domain.model

/** What the user asked to sign in or up with; each data source handles its own kind. */
sealed interface AuthenticationRequest {

    /** Email and password, against the app's own backend. */
    sealed interface Email : AuthenticationRequest {
        data class SignIn(val email: String, val password: String) : Email
        data class SignUp(val email: String, val password: String) : Email
    }

    /** A social account, through its SDK's sign-in screen. */
    sealed interface Social : AuthenticationRequest {
        data object Google : Social
        data object Facebook : Social
    }

    /** Sign in with Apple, through the browser and its redirect back to the app. */
    sealed interface Apple : AuthenticationRequest {
        data object Launch : Apple
        data object Continue : Apple
        data class AuthorizationCode(val code: String) : Apple
        data class IdToken(val token: String) : Apple
        data class SignIn(val email: String, val token: String) : Apple
        data class SignUp(val email: String, val token: String) : Apple
    }
}
