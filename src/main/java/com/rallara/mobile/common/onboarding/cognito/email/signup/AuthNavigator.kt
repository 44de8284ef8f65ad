package com.rallara.mobile.common.onboarding.cognito.email.signup

import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode

/** Where the sign-up screen leads. */
interface AuthNavigator {
    fun pop()

    /** The user signed up: on to the rest of the onboarding. */
    fun openOnboarding()

    fun openSignIn()

    /** The email belongs to an account made with [code]'s method. */
    fun openAccountExists(code: AccountExistsCode)
}
