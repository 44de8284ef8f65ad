/*
 * Defines analytics events for the promo code and gas grade flow. Each event carries a name and a
 * property map, which a tracker forwards unchanged, and events that set no properties send an
 * empty map.
 */
package com.rallara.consumer.android.account.promocodes.analytics

import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.ATTR_CTA_TEXT
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.ATTR_GAS_GRADE
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.ATTR_PROMO_CODE
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.ATTR_PROMO_CODE_SOURCE
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.EV_PROMO_CODE_GRADE_PRIMARY_CTA_TAPPED
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.VAL_DEEPLINK
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticsConstants.VAL_MANUAL

sealed class PromoCodeAndGasAnalyticEvent(
    val name: String,
    val properties: Map<String, Any> = mapOf()
) {
    /**
     * Logs a tap on the primary call-to-action with its text, the promo code and the gas grade. It
     * also sends a source value: deeplink when isFromDeeplink is true, otherwise manual.
     */
    data class CtaTapped(
        val ctaText: String,
        val promoCode: String,
        val gasGrade: String,
        val isFromDeeplink: Boolean
    ) : PromoCodeAndGasAnalyticEvent(
        name = EV_PROMO_CODE_GRADE_PRIMARY_CTA_TAPPED,
        properties = mapOf(
            ATTR_PROMO_CODE_SOURCE to if (isFromDeeplink) VAL_DEEPLINK else VAL_MANUAL,
            ATTR_CTA_TEXT to ctaText,
            ATTR_PROMO_CODE to promoCode,
            ATTR_GAS_GRADE to gasGrade
        )
    )
}
