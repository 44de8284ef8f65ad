/*
 * Describes the receipts screen's analytics in two forms: a sealed interface of typed events, and
 * internal builder functions that return AnalyticsEvent values. Each builder returns the private
 * ReceiptsEvent, which just carries a fixed name and a snake_case property map. The sealed types
 * and the builders are not linked here, and in several builders the parameter order differs from
 * the matching sealed class.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel

import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

sealed interface ReceiptsAnalyticsEvent {
    data class ScreenViewed(val offerId: String) : ReceiptsAnalyticsEvent
    data class BackClicked(val offerId: String) : ReceiptsAnalyticsEvent
    data class ContinueClicked(val offerId: String) : ReceiptsAnalyticsEvent
    data class CloseClicked(val offerId: String) : ReceiptsAnalyticsEvent
    data class HelpClicked(val offerId: String) : ReceiptsAnalyticsEvent
    data class AddReceiptClicked(val offerId: String) : ReceiptsAnalyticsEvent
    data class RetakeClicked(val offerId: String) : ReceiptsAnalyticsEvent
    /**
     * value is a Long, here and in ReceiptCapturedEvent, and is sent under the key "value".
     */
    data class ReceiptCaptured(val value: Long, val offerId: String, val detail: String, val label: String) : ReceiptsAnalyticsEvent
    /**
     * receiptCount comes second here but first in UploadStartedEvent and UploadSucceededEvent, so
     * arguments must be reordered when converting.
     */
    data class UploadStarted(val offerId: String, val receiptCount: Long) : ReceiptsAnalyticsEvent
    data class UploadSucceeded(val offerId: String, val receiptCount: Long) : ReceiptsAnalyticsEvent
    /**
     * errorType and errorMessage may be null; the builder puts the nulls into the map as they are,
     * which Map<String, Any?> allows.
     */
    data class UploadFailed(val offerId: String, val receiptCount: Long, val errorType: String?, val errorMessage: String?) : ReceiptsAnalyticsEvent
    data class OfferDetailsShown(val offerId: String, val detail: String, val extra: String, val label: String) : ReceiptsAnalyticsEvent
    /**
     * The MissingReceipt events put label before offerId, both here and in their builders.
     */
    data class MissingReceiptShown(val label: String, val offerId: String) : ReceiptsAnalyticsEvent
    data class MissingReceiptDismissed(val label: String, val offerId: String) : ReceiptsAnalyticsEvent
}

/**
 * Private, so only the builders below create one; callers see only AnalyticsEvent.
 */
private class ReceiptsEvent(override val name: String, override val properties: Map<String, Any?>) : AnalyticsEvent

/**
 * Each single-id builder gives a one-entry map: ScreenViewedEvent("o1") is named "Receipts Screen
 * Viewed" with {offer_id=o1}.
 */
internal fun ScreenViewedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Screen Viewed", mapOf("offer_id" to offerId))
internal fun BackClickedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Back Clicked", mapOf("offer_id" to offerId))
internal fun ContinueClickedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Continue Clicked", mapOf("offer_id" to offerId))
internal fun CloseClickedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Close Clicked", mapOf("offer_id" to offerId))
internal fun HelpClickedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Help Clicked", mapOf("offer_id" to offerId))
internal fun AddReceiptClickedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Add Receipt Clicked", mapOf("offer_id" to offerId))
internal fun RetakeClickedEvent(offerId: String): AnalyticsEvent = ReceiptsEvent("Receipts Retake Clicked", mapOf("offer_id" to offerId))
/**
 * The map's keys follow mapOf's order: value, offer_id, detail, label.
 */
internal fun ReceiptCapturedEvent(value: Long, offerId: String, detail: String, label: String): AnalyticsEvent =
    ReceiptsEvent("Receipt Captured", mapOf("value" to value, "offer_id" to offerId, "detail" to detail, "label" to label))
/**
 * Named arguments avoid swapping here, since receiptCount comes before offerId, unlike in the
 * sealed UploadStarted.
 */
internal fun UploadStartedEvent(receiptCount: Long, offerId: String): AnalyticsEvent =
    ReceiptsEvent("Receipt Upload Started", mapOf("receipt_count" to receiptCount, "offer_id" to offerId))
internal fun UploadSucceededEvent(receiptCount: Long, offerId: String): AnalyticsEvent =
    ReceiptsEvent("Receipt Upload Succeeded", mapOf("receipt_count" to receiptCount, "offer_id" to offerId))
/**
 * Both error keys are always present, even with null values: UploadFailedEvent(2, null, null,
 * "o1") gives receipt_count=2, error_type=null, error_message=null, offer_id=o1.
 */
internal fun UploadFailedEvent(receiptCount: Long, errorType: String?, errorMessage: String?, offerId: String): AnalyticsEvent =
    ReceiptsEvent("Receipt Upload Failed", mapOf("receipt_count" to receiptCount, "error_type" to errorType, "error_message" to errorMessage, "offer_id" to offerId))
/**
 * extra is sent under its own key, beside detail and label.
 */
internal fun OfferDetailsShownEvent(offerId: String, detail: String, extra: String, label: String): AnalyticsEvent =
    ReceiptsEvent("Receipts Offer Details Shown", mapOf("offer_id" to offerId, "detail" to detail, "extra" to extra, "label" to label))
/**
 * The shown and dismissed events use the same two keys, label and offer_id, and differ only in
 * name.
 */
internal fun MissingReceiptShownEvent(label: String, offerId: String): AnalyticsEvent =
    ReceiptsEvent("Missing Receipt Shown", mapOf("label" to label, "offer_id" to offerId))
internal fun MissingReceiptDismissedEvent(label: String, offerId: String): AnalyticsEvent =
    ReceiptsEvent("Missing Receipt Dismissed", mapOf("label" to label, "offer_id" to offerId))
