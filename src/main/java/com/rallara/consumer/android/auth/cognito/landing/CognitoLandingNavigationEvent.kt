/*
 * Lists the destinations the landing screen's view model can ask its observer to navigate to.
 */
package com.rallara.consumer.android.auth.cognito.landing

sealed class CognitoLandingNavigationEvent {
    data object SignIn : CognitoLandingNavigationEvent()
    data object SignUp : CognitoLandingNavigationEvent()
    data object PrivacyPolicy : CognitoLandingNavigationEvent()
    data object TermsOfService : CognitoLandingNavigationEvent()
}
