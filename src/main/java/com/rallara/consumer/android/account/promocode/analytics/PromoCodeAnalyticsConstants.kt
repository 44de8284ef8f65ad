/*
 * Holds the event names and property keys used by PromoCodeAnalyticEvent.
 */
package com.rallara.consumer.android.account.promocode.analytics

object PromoCodeAnalyticsConstants {
    const val EV_EXIT_TAPPED = "Promo Code - exit - tapped"
    const val EV_APPLY_TAPPED = "Promo Code - apply - tapped"
    const val EV_VIEWED_PROMO_CODE = "viewed - screen - Promo Code"
    const val EV_PROMO_CODE_APPLIED = "promo_code - applied"
    const val EV_VIEWED_ERROR_PROMO_CODE = "viewed - error - promo_code"
    const val ATTR_TEXT = "text"
    const val ATTR_CODE = "code"

    /**
     * Values meant for the source property of ScreenViewed and PromoCodeApplied, which accept any
     * String.
     */
    const val SOURCE_PROFILE = "profile"
    const val SOURCE_ENTER_PROMO_CODE_SCREEN = "promo_code_screen"
}
