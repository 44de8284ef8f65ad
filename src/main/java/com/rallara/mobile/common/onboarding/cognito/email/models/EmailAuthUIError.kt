package com.rallara.mobile.common.onboarding.cognito.email.models

/** Why an email sign-in or sign-up was not done: a form fault, or the backend's refusal. */
sealed class EmailAuthUIError {
    open val message: String? = null

    data object InvalidEmail : EmailAuthUIError()
    data object EmptyPassword : EmailAuthUIError()
    data object PasswordRequirementsNotMet : EmailAuthUIError()

    /** The backend refused ([code] is its result code) or the call failed. */
    data class BackendError(val code: Int? = null, override val message: String? = null) : EmailAuthUIError()
}
