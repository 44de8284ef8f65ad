/*
 * Domain icon holding a kind plus an optional resource id and URL.
 */
package com.rallara.consumer.android.data.source.offer.history

data class OfferHistoryListEarningsIcon(
    val type: OfferHistoryListEarningsIconType,
    val resourceId: Int?,
    val url: String?
)
