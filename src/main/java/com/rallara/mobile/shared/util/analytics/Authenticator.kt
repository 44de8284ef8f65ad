package com.rallara.mobile.shared.util.analytics

/** The service that holds the user's sign-in, as the analytics events report it. */
enum class Authenticator(val value: String) {
    Cognito("cognito")
}
