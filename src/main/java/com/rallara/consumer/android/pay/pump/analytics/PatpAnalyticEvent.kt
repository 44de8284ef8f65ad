package com.rallara.consumer.android.pay.pump.analytics

import com.amazonaws.mobileconnectors.apigateway.ApiClientException

/**
 * Sealed class representing all PATP analytics events.
 * Each event type encapsulates its name and any associated properties in a type-safe manner.
 */
sealed class PatpAnalyticEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap()
) {
    /**
     * Triggered when the user taps on a pump option in the Select Pump screen.
     */
    data class PumpOptionTapped(
        val offerUuid: String,
        val pageNum: String,
        val pageTotalCount: String,
        val pumpId: String,
        val pumpName: String
    ) : PatpAnalyticEvent(
        name = "Select Pump - pump_option - tapped",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "page_num" to pageNum,
            "page_total_count" to pageTotalCount,
            "pump_id" to pumpId,
            "pump_name" to pumpName
        )
    )

    /**
     * Triggered when the user confirms cancellation of a transaction.
     */
    data class CancellationDialogYes(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "transaction - cancellation_requested",
        properties = mapOf(
            "offer_uuid" to offerUuid
        )
    )

    /**
     * Triggered when the user declines to cancel a transaction.
     */
    data class CancellationDialogNo(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "Cancel Transaction Confirmation - no - tapped",
        properties = mapOf(
            "offer_uuid" to offerUuid
        )
    )

    /**
     * Triggered when the user expands the payment details section.
     */
    data class PayReceiptDetailsExpanded(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "Pay Receipt - details - expanded",
        properties = mapOf(
            "offer_uuid" to offerUuid
        )
    )

    /**
     * Triggered when the user collapses the payment details section.
     */
    data class PayReceiptDetailsCollapsed(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "Pay Receipt - details - collapsed",
        properties = mapOf(
            "offer_uuid" to offerUuid
        )
    )

    /**
     * Triggered when the cancellation confirmation dialog is displayed.
     */
    data class ViewedCancellationDialog(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "viewed - modal - Cancel Transaction Confirmation",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "screen" to "Pump Unlocked"
        )
    )

    /**
     * Triggered when a transaction is initiated.
     */
    data class TransactionStarted(
        val cardUuid: String,
        val distanceToUserInMiles: String?,
        val isUserAtSite: Boolean?,
        val offerUuid: String,
        val paymentMethodUuid: String,
        val pumpId: String,
        val pumpName: String,
        val siteUuid: String,
        val transactFlow: String
    ) : PatpAnalyticEvent(
        name = "transaction - started",
        properties = buildMap {
            // Properties are collected with buildMap so that optional fields can be left out. The
            // resulting map keeps insertion order, so keys appear in the order they are put here.
            put("card_uuid", cardUuid)
            // A null distance means the key is omitted, not sent with a null value. This differs
            // from ViewedConfirmTransactionDetails, where the key is always present. Code reading
            // this event must treat a missing key as "unknown". When present, the value is the
            // caller's string, passed through unchanged.
            distanceToUserInMiles?.let { put("distance_to_user_in_miles", it) }
            // This works the same way as the distance: a null means no "is_user_at_site" key. A
            // false value is still put, so false and unknown stay distinct.
            isUserAtSite?.let { put("is_user_at_site", it) }
            // The required identifiers below are always present and non-null, because their
            // parameter types are non-nullable.
            put("offer_uuid", offerUuid)
            put("payment_method_uuid", paymentMethodUuid)
            put("pump_id", pumpId)
            put("pump_name", pumpName)
            put("site_uuid", siteUuid)
            // transactFlow is passed through as given. No value set is enforced here, so any
            // string the caller supplies ends up in the event.
            put("transact_flow", transactFlow)
        }
    )

    /**
     * Triggered when the Not At Site bottom sheet is viewed.
     */
    data class ViewedBottomSheetNotAtSite(
        val distanceToUserInMiles: Double,
        val offerUuid: String,
        val screen: String,
        val siteUuid: String
    ) : PatpAnalyticEvent(
        name = "viewed - bottom_sheet - Not At Site",
        properties = mapOf(
            "distance_to_user_in_miles" to distanceToUserInMiles,
            "offer_category" to "GAS",
            "offer_uuid" to offerUuid,
            "screen" to screen,
            "site_uuid" to siteUuid
        )
    )

    /**
     * Triggered when the Select Pump bottom sheet is viewed.
     */
    data class ViewedBottomSheetSelectPump(
        val offerUuid: String,
        val pageNum: String,
        val pageTotalCount: String,
        val pumpOptionsVisible: List<String>,
        val screen: String,
        val siteUuid: String
    ) : PatpAnalyticEvent(
        name = "viewed - bottom_sheet - Select Pump",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "page_num" to pageNum,
            "page_total_count" to pageTotalCount,
            "pump_options_visible" to pumpOptionsVisible,
            "screen" to screen,
            "site_uuid" to siteUuid
        )
    )

    /**
     * Triggered when the Confirm Transaction Details screen is viewed.
     */
    data class ViewedConfirmTransactionDetails(
        val cardUuid: String? = null,
        val ctaIsActive: Boolean,
        val distanceToUserInMiles: Double,
        val isUserAtSite: Boolean,
        val offerUuid: String,
        val paymentMethodUuid: String? = null,
        val pendingChargeAmount: Double,
        val pumpId: String? = null,
        val pumpName: String? = null
    ) : PatpAnalyticEvent(
        name = "viewed - Confirm Transaction Details",
        properties = mapOf(
            "card_uuid" to cardUuid,
            "cta_is_active" to ctaIsActive,
            "cta_text" to "Confirm payment",
            "distance_to_user_in_miles" to distanceToUserInMiles,
            "is_user_at_site" to isUserAtSite,
            "offer_uuid" to offerUuid,
            "payment_method_uuid" to paymentMethodUuid,
            "pending_charge_amount" to pendingChargeAmount,
            "pump_id" to pumpId,
            "pump_name" to pumpName
        )
    )

    /**
     * Triggered when the transaction processing screen is displayed.
     */
    data class ViewedProcessingTransaction(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "viewed - Processing Transaction",
        properties = mapOf(
            "offer_uuid" to offerUuid
        )
    )

    /**
     * Triggered when the Pump Unlocked screen is viewed.
     */
    data class ViewedPumpUnlocked(
        val offerUuid: String,
        val pumpId: String,
        val pumpName: String
    ) : PatpAnalyticEvent(
        name = "viewed - Pump Unlocked",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "pump_id" to pumpId,
            "pump_name" to pumpName
        )
    )

    /**
     * Triggered when fueling is in progress.
     */
    data class ViewedFuelingInProgress(
        val offerUuid: String
    ) : PatpAnalyticEvent(
        name = "viewed - Fueling in Progress",
        properties = mapOf(
            "offer_uuid" to offerUuid
        )
    )

    /**
     * Triggered when the Pump Canceled screen is viewed.
     */
    data class ViewedPumpCanceled(
        val offerUuid: String,
        val pumpId: String,
        val pumpName: String,
        val siteUuid: String
    ) : PatpAnalyticEvent(
        name = "viewed - Pump Canceled",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "pump_id" to pumpId,
            "pump_name" to pumpName,
            "site_uuid" to siteUuid
        )
    )

    /**
     * Triggered when the pay receipt screen is displayed.
     */
    data class ViewedPayReceipt(
        val offerUuid: String,
        val isDetailsExpanded: Boolean
    ) : PatpAnalyticEvent(
        name = "viewed - Pay Receipt",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "is_details_expanded" to isDetailsExpanded
        )
    )

    /**
     * Triggered when an error modal is displayed.
     */
    data class ErrorModalDisplayed(
        val bodyText: String,
        val hasDismissOption: Boolean,
        val headingText: String,
        val offerUuid: String,
        val primaryCtaText: String,
        val screen: String,
        val secondaryCtaText: String? = null
    ) : PatpAnalyticEvent(
        name = "error_modal - displayed",
        properties = mapOf(
            "body_text" to bodyText,
            "has_dismiss_option" to hasDismissOption,
            "heading_text" to headingText,
            "offer_uuid" to offerUuid,
            "primary_cta_text" to primaryCtaText,
            "screen" to screen,
            "secondary_cta_text" to secondaryCtaText
        )
    )

    /**
     * Triggered when the user taps on the primary CTA of the error modal.
     */
    data class ErrorModalPrimaryCtaTapped(
        val primaryCtaText: String
    ) : PatpAnalyticEvent(
        name = "error_modal - primary_cta - tapped",
        properties = mapOf(
            "primary_cta_text" to primaryCtaText
        )
    )

    /**
     * Triggered when the user taps on the secondary CTA of the error modal.
     */
    data class ErrorModalSecondaryCtaTapped(
        val secondaryCtaText: String
    ) : PatpAnalyticEvent(
        name = "error_modal - secondary_cta - tapped",
        properties = mapOf(
            "secondary_cta_text" to secondaryCtaText
        )
    )

    /**
     * Triggered when the error modal is dismissed.
     */
    data object ErrorModalDismissed : PatpAnalyticEvent(
        name = "error_modal - dismissed"
    )

    /**
     * Triggered when a snackbar is displayed in the app.
     */
    data class SnackBarDisplayed(
        val message: String,
        val icon: String? = null,
        val screen: String
    ) : PatpAnalyticEvent(
        name = "snackbar - displayed",
        properties = buildMap {
            // Unlike TransactionStarted, this buildMap puts every key unconditionally. A null icon
            // produces an "icon" entry mapped to null rather than leaving the key out. Switching
            // to a null check would change the key set that consumers see.
            put("message", message)
            // The icon defaults to null when the caller doesn't pass one, so most snackbars
            // without an icon send "icon" with a null value.
            put("icon", icon)
            put("screen", screen)
        }
    )

    /**
     * Triggered when the pump selection is updated.
     */
    data class PumpSelectionUpdated(
        val offerUuid: String,
        val pumpId: String,
        val pumpName: String
    ) : PatpAnalyticEvent(
        name = "pump - selection_updated",
        properties = mapOf(
            "offer_uuid" to offerUuid,
            "pump_id" to pumpId,
            "pump_name" to pumpName
        )
    )

    /**
     * Triggered when the payment method selection for an offer is updated.
     */
    data class OfferPaymentMethodSelectionUpdated(
        val cardUuid: String,
        val offerUuid: String,
        val paymentMethodUuid: String,
        val wasDefaulted: Boolean
    ) : PatpAnalyticEvent(
        name = "offer_payment_method - selection_updated",
        properties = mapOf(
            "card_uuid" to cardUuid,
            "offer_uuid" to offerUuid,
            "payment_method_uuid" to paymentMethodUuid,
            "was_defaulted" to wasDefaulted.toString()
        )
    )

    /**
     * Triggered when the PATP flow reports an error.
     */
    data class PatpErrorEvent(
        val offerUuid: String,
        val apiException: ApiClientException? = null,
        val reason: PatpAnalyticsErrorReason
    ) : PatpAnalyticEvent(
        name = "patp_error",
        properties = mapOf(
            "error_code" to apiException?.statusCode,
            "error_details" to apiException?.cause,
            "error_message" to apiException?.message,
            "error_reason" to reason.message,
            "offer_uuid" to offerUuid
        )
    )
}
