/*
 * Selects whether the login screen works as sign-in or sign-up.
 */
package com.rallara.consumer.android.auth.cognito.login

enum class CognitoLoginType {
    SIGN_IN,
    SIGN_UP
}
