/*
 * Holds the list of screens in an onboarding flow, possibly null.
 */
package com.rallara.consumer.android.onboarding.model

data class OnboardingScreensFlow(
    val screens: List<Screen>?
)
