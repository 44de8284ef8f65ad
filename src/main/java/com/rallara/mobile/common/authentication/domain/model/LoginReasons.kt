/*
 * Lists the reasons attached to authentication events, each with a fixed human-readable string.
 * The strings name the code path that raised the event, such as app start, email, Facebook,
 * Google, logout or an unauthorized response. Callers publish reasonString, not the enum name, as
 * the Facebook identity provider does when it builds an AuthenticationEvent.
 */
package com.rallara.mobile.common.authentication.domain.model

/**
 * reasonString is the text passed on with events, so changing it changes what downstream consumers
 * receive.
 */
enum class LoginReasons(val reasonString: String) {
    APP_START_USER_NOT_AUTHENTICATED("AppStart - User is not authenticated"),
    APP_START_AUTH_USE_CASE_FAILED("AppStart - AuthenticationStateUseCase failed"),
    EMAIL_ANDROID_REFRESH_FAILED("Email.Android.RefreshTokenFailureException"),
    EMAIL_ANDROID_AUTH_FAILED("Email.Android.AuthResultCode.Failed"),
    EMAIL_IOS_REFRESH_FAILED("Email.iOS.RefreshTokenFailureException"),
    EMAIL_IOS_AUTH_FAILED("Email.iOS.AuthResultCode.Failed"),
    FB_DATA_SOURCE_REFRESH_FAILED("FacebookDataSource - Token refresh failed"),
    FB_IDENTIY_PROVIDER_NO_ACCESS_TOKEN("FacebookIdentityProvider - No access token"),
    FB_IDENTIY_PROVIDER_REFRESH_FAILED("FacebookIdentityProvider - Token refresh failed"),
    GOOGLE_DATA_SOURCE_REFRESH_FAILED("GoogleDataSource - Token refresh failed"),
    GOOGLE_REFRESH_FAILED("Google - Token refresh failed"),
    GOOGLE_EMPTY_ID_TOKEN("Google - Empty idToken"),
    DISMISS_CCPA_DIALOG("Logout and Dismiss CCPA dialog"),
    PROFILE_USER_LOGGED_OUT("Profile - User logged out"),
    APP_CONTENT_UNAUTHORIZED("Unauthroized HTTP 403"),
}
