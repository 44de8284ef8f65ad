/*
 * The two landing-screen authentication paths: logging in or signing up.
 */
package com.rallara.consumer.android.landing

enum class LandingFlow {
    LOGIN,
    SIGNUP
}
