/*
 * Defines the offer details analytics events. Each event has a fixed name and a property map built
 * from its fields, and OfferDetailsViewModel.track sends them through AnalyticsTracker.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** What the offer details screen reports to analytics. */
object OfferDetailsMvi {
    /**
     * Properties default to empty, so the data objects send only their name.
     */
    sealed class AnalyticEvent(override val name: String, override val properties: Map<String, Any?> = emptyMap()) : AnalyticsEvent {
        data object ScreenViewed : AnalyticEvent("offer_details_viewed")
        data object BackClicked : AnalyticEvent("offer_details_back_clicked")
        data object YelpClicked : AnalyticEvent("offer_details_yelp_clicked")
        data object ClaimClicked : AnalyticEvent("offer_details_claim_clicked")
        data object DirectionsClicked : AnalyticEvent("offer_details_directions_clicked")
        data class StepsToggled(val expanded: Boolean) : AnalyticEvent("offer_details_steps_toggled", mapOf("expanded" to expanded))
        /**
         * "button" is the pressed label. ClaimWarningCancelled swaps the two labels, so "button"
         * is always the one pressed.
         */
        data class ClaimWarningConfirmed(val claimText: String, val cancelText: String, val message: String) :
            AnalyticEvent("offer_details_claim_warning_confirmed", mapOf("button" to claimText, "other_button" to cancelText, "message" to message))
        data class ClaimWarningCancelled(val cancelText: String, val claimText: String) :
            AnalyticEvent("offer_details_claim_warning_cancelled", mapOf("button" to cancelText, "other_button" to claimText))
        data class NotAtSiteDismissed(val message: String) : AnalyticEvent("offer_details_not_at_site_dismissed", mapOf("message" to message))
        /**
         * Sends the enum constant's name, such as "ClaimWarning".
         */
        data class ModalViewed(val type: ModalType) : AnalyticEvent("offer_details_modal_viewed", mapOf("modal" to type.name))
        data class DigitalPaymentModalViewed(val title: String, val body: String, val action: String) :
            AnalyticEvent("offer_details_digital_payment_viewed", mapOf("title" to title, "body" to body, "button" to action))
        data class DigitalPaymentModalButtonClicked(val action: String) :
            AnalyticEvent("offer_details_digital_payment_clicked", mapOf("button" to action))

        /**
         * The constant names are reported values, so renaming one changes what analytics receives.
         */
        enum class ModalType { ClaimWarning, NotAtSite }
    }
}
