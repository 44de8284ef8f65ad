package com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.Variant

/** What the pay with gift card explainers report: the screen shown, back, help and continue, each with its variant. */
sealed class ExplainerEvent(override val name: String, offerUuid: String, variant: Variant, extra: Map<String, Any?> = emptyMap()) : AnalyticsEvent {
    override val properties: Map<String, Any?> = mapOf("uuid" to offerUuid, "variant" to variant.value) + extra

    class ExplainerScreenVisited(offerUuid: String, ctaText: String, variant: Variant) :
        ExplainerEvent("pay_explainer_screen_view", offerUuid, variant, mapOf("cta_text" to ctaText))
    /** [isClose]: the help variant closes rather than goes back. */
    class BackPressed(offerUuid: String, variant: Variant, isClose: Boolean = false) :
        ExplainerEvent("pay_explainer_back_button_click", offerUuid, variant, mapOf("close" to isClose))
    class HelpClicked(offerUuid: String, variant: Variant) : ExplainerEvent("pay_explainer_help_button_click", offerUuid, variant)
    class ContinuePressed(offerUuid: String, ctaText: String, variant: Variant) :
        ExplainerEvent("pay_explainer_cta_click", offerUuid, variant, mapOf("cta_text" to ctaText))
}

/** The explainers' view model: the screens navigate through their callbacks and log what the user does here. */
class ExplainerViewModel(private val analyticsTracker: AnalyticsTracker) {
    fun logEvent(event: ExplainerEvent) = analyticsTracker.track(event)
}
