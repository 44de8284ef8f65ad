/*
 * Holds the banner texts for the promo code screen and an optional default code.
 */
package com.rallara.consumer.android.onboarding.incentive

data class OnboardingIncentivePromoText(
    val promoCodeScreenBannerTitle: String,
    val promoCodeScreenBannerDescription: String,
    val defaultPromoCode: String?
)
