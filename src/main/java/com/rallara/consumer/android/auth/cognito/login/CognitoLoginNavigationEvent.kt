/*
 * Destinations the login screen can request: a login screen in a given mode, the Facebook, Google
 * or Apple provider, or email sign-in or sign-up.
 */
package com.rallara.consumer.android.auth.cognito.login

sealed class CognitoLoginNavigationEvent {
    data class CognitoLogin(val loginType: CognitoLoginType) : CognitoLoginNavigationEvent()
    data object Facebook : CognitoLoginNavigationEvent()
    data object Google : CognitoLoginNavigationEvent()
    data object Apple : CognitoLoginNavigationEvent()
    data object EmailSignIn : CognitoLoginNavigationEvent()
    data object EmailSignUp : CognitoLoginNavigationEvent()
}
