package com.rallara.mobile.common.authentication.data.cognito.email

/** The names the email data source reports: its sign-in type and login type. */
enum class AuthKeys(val value: String) {
    AuthTypeKey("email"),
    LoginTypeKey("cognito"),
}
