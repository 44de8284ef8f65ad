/*
 * Navigation requests from the history details issues screen: go back, open receipt upload with
 * its params, open support with extra text, or reopen the details for an offer, which by default
 * does not return to history on close.
 */
package com.rallara.consumer.android.history.navigation

import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams

sealed interface HistoryDetailsIssuesNavigationEvent {

    data object Back : HistoryDetailsIssuesNavigationEvent

    data class OpenReceiptUpload(val params: ReceiptUploadNavigationParams) : HistoryDetailsIssuesNavigationEvent

    data class OpenSupportRequest(
        val additionalInfo: String,
    ) : HistoryDetailsIssuesNavigationEvent

    data class OpenHistoryDetails(
        val offerUuid: String,
        val goToHistoryFragmentOnClose: Boolean = false,
    ) : HistoryDetailsIssuesNavigationEvent
}
