package com.rallara.mobile.shared.util.analytics

/** Whether an authentication started as a sign-up or a sign-in, as the analytics events report it. */
enum class AuthenticationInitiatedSignupOrSignin(val value: String) { Signup("signup"), Signin("signin"), Unknown("unknown") }

/** Whether the user's profile was retrieved after a provider's sign-in. */
enum class AuthenticationProfileRetrievalAttemptedResult(val value: String) { Success("success"), Error("error") }
