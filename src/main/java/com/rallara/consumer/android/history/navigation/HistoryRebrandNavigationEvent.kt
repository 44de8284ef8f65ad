/*
 * Lists the navigation requests that the history screen can emit, each carrying only the data its
 * destination needs; HistoryRebrandNavigationRouter turns every case into a screen change.
 */
package com.rallara.consumer.android.history.navigation

import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData

sealed interface HistoryRebrandNavigationEvent {
    /**
     * Back and Root carry no data, so they are singletons that compare equal by identity.
     */
    data object Back : HistoryRebrandNavigationEvent
    data object Root : HistoryRebrandNavigationEvent

    /**
     * goToHistoryFragmentOnClose defaults to false and is passed on to the history details
     * destination together with the offer uuid.
     */
    data class OpenHistoryDetails(
        val offerUuid: String,
        val goToHistoryFragmentOnClose: Boolean = false
    ) : HistoryRebrandNavigationEvent

    data class OpenHistoryDetailsPwgc(
        val offerUuid: String,
        val goToHistoryFragmentOnClose: Boolean = false
    ) : HistoryRebrandNavigationEvent

    /**
     * The whole receipt object travels with the event.
     */
    data class OpenHistoryDetailsPatp(val patpReceiptData: PatpReceiptData) : HistoryRebrandNavigationEvent

    data class OpenLegacyOfferDetails(val offerUuid: String) : HistoryRebrandNavigationEvent

    data class OpenDiscoverOfferDetails(val offerUuid: String) : HistoryRebrandNavigationEvent

    data class OpenUserStreaksInfo(val userStreaksInfo: UserStreaksInfo) : HistoryRebrandNavigationEvent
}
