/*
 * Each subclass fixes its event name and builds its property map from its own fields, so a tracker
 * reads only name and properties. Null fields remain in the map as null values.
 */
package com.rallara.consumer.android.wallet.analytics

sealed class WalletAnalyticEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap(),
) {
    /**
     * These keys repeat the ATTR strings in WalletAnalyticsConstants as literals, so changing one
     * does not change the other.
     */
    data class ViewedBottomSheetSelectPaymentMethod(
        val digitalPaymentCtaText: String?,
        val digitalPaymentDescriptionText: String?,
        val hasDigitalPaymentOption: Boolean,
        val numAllCards: Int,
        val numFleetCards: Int,
        val numUnverifiedCards: Int,
        val numVerifiedNonFleetCards: Int,
        val offerUuid: String,
        val screen: String?,
    ): WalletAnalyticEvent(
        name = WalletAnalyticsConstants.EV_VIEWED_BOTTOM_SHEET_SELECT_PAYMENT_METHOD,
        properties = mapOf(
            "digital_payment_cta_text" to digitalPaymentCtaText,
            "digital_payment_description_text" to digitalPaymentDescriptionText,
            "has_digital_payment_option" to hasDigitalPaymentOption,
            "num_all_cards" to numAllCards,
            "num_fleet_cards" to numFleetCards,
            "num_unverified_cards" to numUnverifiedCards,
            "num_verified_non_fleet_cards" to numVerifiedNonFleetCards,
            "offer_uuid" to offerUuid,
            "screen" to screen,
        )
    )

    /**
     * Unlike the other event, its name is a literal here rather than a constant.
     */
    data class SnackBarDisplayed(
        val action: String?,
        val message: String,
        val icon: String?,
        val screen: String?,
    ): WalletAnalyticEvent(
        name = "snackbar - displayed",
        properties = mapOf(
            "action" to action,
            "message" to message,
            "icon" to icon,
            "screen" to screen
        )
    )
}
