/*
 * Navigation requests from the cash-out details screen: go back, or open support with extra text.
 */
package com.rallara.consumer.android.history.navigation

internal sealed interface HistoryCashOutDetailsNavigationEvent {

    data object Back : HistoryCashOutDetailsNavigationEvent

    data class OpenSupportRequest(
        val additionalInfo: String,
    ) : HistoryCashOutDetailsNavigationEvent
}
