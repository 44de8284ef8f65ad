package com.rallara.mobile.common.onboarding.landing.models

/** The sign-in choices the landing screen offers besides email. */
enum class AuthenticationUiMethod { GOOGLE, APPLE, FACEBOOK }
