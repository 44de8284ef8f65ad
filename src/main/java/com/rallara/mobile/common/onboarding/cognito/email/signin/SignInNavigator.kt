package com.rallara.mobile.common.onboarding.cognito.email.signin

import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInEffect

/** Where the sign-in screen leads: back, or to the screen its effect names. */
interface SignInNavigator {
    fun navigate(effect: SignInEffect)

    fun goBack()
}
