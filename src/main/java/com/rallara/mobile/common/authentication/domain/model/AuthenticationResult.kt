package com.rallara.mobile.common.authentication.domain.model

/** The outcome of an [AuthenticationRequest]. */
sealed interface AuthenticationResult {

    /** Signed in: the user's uuid, with the provider's token and whether the account is new. */
    data class Success(
        val userUuid: String,
        val token: String? = null,
        val isNewUser: Boolean = false,
    ) : AuthenticationResult

    /** The backend turned the request down; [errorMessage] is shown to the user. */
    data class Failure(
        val errorMessage: String? = null,
        val dialogTitle: String? = null,
        val errorCode: Int? = null,
    ) : AuthenticationResult

    /** The request could not be completed (a thrown error); [value] is what it was made with. */
    data class Error(val message: String? = null, val value: String? = null) : AuthenticationResult

    /** The provider knows the user, who is not bootstrapped with the app yet. */
    data class Identified(val userId: String) : AuthenticationResult

    /** The app's backend made or found the account of a provider's user. */
    data class BootstrapSuccess(
        val userUuid: String,
        val email: String?,
        val isReturningUser: Boolean,
    ) : AuthenticationResult

    /** The user left the provider's screen. */
    data object Cancelled : AuthenticationResult

    /** No data source takes this kind of request. */
    data object Unsupported : AuthenticationResult

    /** The data source asked does not handle this request. */
    data object Unhandled : AuthenticationResult
}
