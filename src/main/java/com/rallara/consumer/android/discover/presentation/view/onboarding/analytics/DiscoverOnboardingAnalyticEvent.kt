/*
 * Models the analytics events of the embedded onboarding flow as one sealed hierarchy. Each
 * subclass fixes an event name and builds its property map from its constructor arguments plus
 * constant values. A caller creates an event and then reads name and properties from it. The map
 * is built once, at construction, and no state is shared between events. Because the parent is
 * sealed, a when over these events can be checked as exhaustive.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.analytics

/**
 * A tracker reads name and properties. properties defaults to an empty map, but every subclass
 * here passes its own.
 */
sealed class DiscoverOnboardingAnalyticEvent(
    val name: String,
    val properties: Map<String, Any> = emptyMap(),
) {
    /**
     * Private, so these constants can be used only inside this sealed class and its nested
     * subclasses.
     */
    private companion object {
        const val VAL_EMBEDDED_ONBOARDING = "EmbeddedOnboarding"

        const val ATTR_INVITE_CTA_TEXT = "invite_cta_text"
        const val ATTR_CANCEL_CTA_TEXT = "cancel_cta_text"
        /**
         * Sent as the variant value by the interstitial view, promo code screen and location
         * permission screen events. The click and tap events do not send it.
         */
        const val HUB_VIEW_NESTED_V2 = "hub_view_nested_v2"
    }

    /**
     * The only event with a source key. It tags the referral interstitial view with the embedded
     * onboarding value.
     */
    data class ReferFriendsInterstitialView(val bonusAmount: String, val inviteCtaText: String, val cancelCtaText: String) :
        DiscoverOnboardingAnalyticEvent(
            name = "refer_friends_interstitial_view",
            properties = mapOf(
                "Bonus_amount" to bonusAmount,
                "Bonus_type" to "cpg",
                "source" to VAL_EMBEDDED_ONBOARDING,
                ATTR_INVITE_CTA_TEXT to inviteCtaText,
                ATTR_CANCEL_CTA_TEXT to cancelCtaText,
                "variant" to HUB_VIEW_NESTED_V2
            )
        )

    data class ReferInterstitialInviteFriendsButtonClick(val bonusAmount: String, val ctaText: String) :
        DiscoverOnboardingAnalyticEvent(
            name = "refer_interstitial_invite_friends_button_click",
            properties = mapOf(
                "Bonus_amount" to bonusAmount,
                "Bonus_type" to "cpg",
                "cta_text" to ctaText
            )
        )

    data class ReferInterstitialMaybeLaterButtonClick(val bonusAmount: String, val ctaText: String) :
        DiscoverOnboardingAnalyticEvent(
            name = "refer_interstitial_maybe_later_button_click",
            properties = mapOf(
                "Bonus_amount" to bonusAmount,
                "Bonus_type" to "cpg",
                "cta_text" to ctaText
            )
        )

    /**
     * has_incentive_banner is always sent as false, whatever the constructor arguments.
     */
    data class PromoCodeScreenShown(
        val prePopulatedPromoCode: String,
        val primaryCtaText: String,
        val secondaryCtaText: String
    ) :
        DiscoverOnboardingAnalyticEvent(
            name = "PromoCodeScreenShown",
            properties = mapOf(
                "has_incentive_banner" to false,
                "prepopulated_promo_code" to prePopulatedPromoCode,
                "primary_cta_text" to primaryCtaText,
                "secondary_cta_text" to secondaryCtaText,
                "variant" to HUB_VIEW_NESTED_V2
            )
        )

    data class AllowLocationPermissionScreenView(val ctaText: String) :
        DiscoverOnboardingAnalyticEvent(
            name = "allow_location_permission_screen_view",
            properties = mapOf(
                "variant" to HUB_VIEW_NESTED_V2,
                "primary_cta_text" to ctaText,
            )
        )

    data class LocationAccessAllowButtonClick(val ctaText: String) :
        DiscoverOnboardingAnalyticEvent(
            name = "location_access_allow_button_click",
            properties = mapOf(
                "primary_cta_text" to ctaText
            )
        )

    /**
     * The primary and secondary tap events build identical property maps and differ only in event
     * name. Here the source argument is sent under promo_code_source, not source.
     */
    data class PromoAndGradePrimaryCtaTapped(
        val ctaText: String,
        val gasGrade: String,
        val promoCode: String,
        val source: String
    ) :
        DiscoverOnboardingAnalyticEvent(
            name = "Promo and Grade - primary_cta - tapped",
            properties = mapOf(
                "cta_text" to ctaText,
                "gas_grade" to gasGrade,
                "promo_code" to promoCode,
                "promo_code_source" to source
            )
        )

    data class PromoAndGradeSecondaryCtaTapped(
        val ctaText: String,
        val gasGrade: String,
        val promoCode: String,
        val source: String
    ) :
        DiscoverOnboardingAnalyticEvent(
            name = "Promo and Grade - secondary_cta - tapped",
            properties = mapOf(
                "cta_text" to ctaText,
                "gas_grade" to gasGrade,
                "promo_code" to promoCode,
                "promo_code_source" to source
            )
        )
}
