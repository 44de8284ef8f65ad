/*
 * Carries the same four requests as HistoryDetailsIssuesNavigationEvent, but as a separate
 * internal sealed type used by the rebrand router. goToHistoryFragmentOnClose again defaults to
 * false, so callers may pass only the offer uuid.
 */
package com.rallara.consumer.android.history.navigation

import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams

internal sealed interface HistoryDetailsIssuesNavigationRebrandEvent {

    data object Back : HistoryDetailsIssuesNavigationRebrandEvent

    data class OpenReceiptUpload(val params: ReceiptUploadNavigationParams) : HistoryDetailsIssuesNavigationRebrandEvent

    data class OpenSupportRequest(
        val additionalInfo: String,
    ) : HistoryDetailsIssuesNavigationRebrandEvent

    data class OpenHistoryDetails(
        val offerUuid: String,
        val goToHistoryFragmentOnClose: Boolean = false,
    ) : HistoryDetailsIssuesNavigationRebrandEvent
}
