/*
 * Models each pay explainer analytics event as a subtype with a fixed name and a property map,
 * which a tracker reads to report it.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.analytics

/**
 * Events and screen views tracked in the pay explainer module
 */
sealed class PayExplainerAnalyticsEvent(
    val name: String,
    val properties: Map<String, Any> = mapOf()
) {
    /**
     * Reports the screen and CTA text under the keys screen_text and cta_text.
     */
    data class ScreenView(val screenText: String, val ctaText: String) : PayExplainerAnalyticsEvent(
        name = PayExplainerAnalyticsConstants.EV_PAY_EXPLAINER_SCREEN_VIEW,
        properties = mapOf(
            "screen_text" to screenText,
            "cta_text" to ctaText
        )
    )

    data class CtaClick(val ctaText: String) : PayExplainerAnalyticsEvent(
        name = PayExplainerAnalyticsConstants.EV_PAY_EXPLAINER_CTA_CLICK,
        properties = mapOf("cta_text" to ctaText)
    )

    /**
     * Button events carry no text, so they keep the empty default properties.
     */
    data object BackButtonClick : PayExplainerAnalyticsEvent(PayExplainerAnalyticsConstants.EV_PAY_EXPLAINER_BACK_BUTTON_CLICK)
    data object HelpButtonClick : PayExplainerAnalyticsEvent(PayExplainerAnalyticsConstants.EV_PAY_EXPLAINER_HELP_BUTTON_CLICK)
}
