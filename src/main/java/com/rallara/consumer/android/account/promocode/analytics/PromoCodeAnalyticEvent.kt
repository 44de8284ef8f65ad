/*
 * Models each promo-code analytics event as a subclass of one sealed class, so every event carries
 * a fixed name taken from PromoCodeAnalyticsConstants plus a map of properties built from its
 * constructor values. Trackers read only name and properties, so adding a new case needs no
 * tracker change.
 */
package com.rallara.consumer.android.account.promocode.analytics

/**
 * Properties default to an empty map, so ExitTapped and ApplyTapped send no attributes; the
 * resultCode of PromoCodeApplied goes into the map as an Int.
 */
sealed class PromoCodeAnalyticEvent(
    val name: String,
    val properties: Map<String, Any> = emptyMap()
) {

    // Screen viewed - screen: Promo Code
    data class ScreenViewed(val source: String) : PromoCodeAnalyticEvent(
        name = PromoCodeAnalyticsConstants.EV_VIEWED_PROMO_CODE,
        properties = mapOf(
            "source" to source
        )
    )

    // Promo Code - exit - tapped
    data object ExitTapped : PromoCodeAnalyticEvent(
        name = PromoCodeAnalyticsConstants.EV_EXIT_TAPPED
    )

    // Promo Code - apply - tapped
    data object ApplyTapped : PromoCodeAnalyticEvent(
        name = PromoCodeAnalyticsConstants.EV_APPLY_TAPPED
    )

    // promo_code - applied
    data class PromoCodeApplied(
        val promoCode: String,
        val source: String,
        val resultCode: Int,
        val result: String
    ) : PromoCodeAnalyticEvent(
        name = PromoCodeAnalyticsConstants.EV_PROMO_CODE_APPLIED,
        properties = mapOf(
            "source" to source,
            PromoCodeAnalyticsConstants.ATTR_CODE to promoCode,
            "result" to result,
            "result_code" to resultCode
        )
    )

    // Error appears
    data class ScreenViewedError(val text: String) : PromoCodeAnalyticEvent(
        name = PromoCodeAnalyticsConstants.EV_VIEWED_ERROR_PROMO_CODE,
        properties = mapOf(
            PromoCodeAnalyticsConstants.ATTR_TEXT to text
        )
    )
}
