/*
 * Synchronous lookup of an offer's earnings icon; null means none found.
 */
package com.rallara.consumer.android.data.source.offer.history

interface OfferHistoryListEarningsIconDataSource {
    fun getOfferHistoryListEarningsIcon(offerUuid: String): OfferHistoryListEarningsIcon?
}
