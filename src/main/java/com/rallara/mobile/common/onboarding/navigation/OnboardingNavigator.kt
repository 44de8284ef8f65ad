package com.rallara.mobile.common.onboarding.navigation

/** Where the onboarding steps after sign-up lead. */
interface OnboardingNavigator {
    /** The promo code and fuel grade were handled: on past the step. */
    fun navigateFromPromoAndFuelGrade()
}
