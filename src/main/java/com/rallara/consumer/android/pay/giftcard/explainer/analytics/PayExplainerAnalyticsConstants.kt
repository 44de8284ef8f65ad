/*
 * Event name strings that the PayExplainerAnalyticsEvent subclasses pass as their names.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.analytics

object PayExplainerAnalyticsConstants {
    // Screen View
    const val EV_PAY_EXPLAINER_SCREEN_VIEW = "pay_explainer_screen_view"

    // Events
    const val EV_PAY_EXPLAINER_CTA_CLICK = "pay_explainer_cta_click"
    const val EV_PAY_EXPLAINER_BACK_BUTTON_CLICK = "pay_explainer_back_button_click"
    const val EV_PAY_EXPLAINER_HELP_BUTTON_CLICK = "pay_explainer_help_button_click"
}
