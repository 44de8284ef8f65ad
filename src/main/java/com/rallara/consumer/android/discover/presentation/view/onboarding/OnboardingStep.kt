/*
 * Names the onboarding screens that the flow view model steps through.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding

enum class OnboardingStep {
    LOCATION_PERMISSION,
    PROMO_CODE,
    INVITE_FRIENDS,
}
