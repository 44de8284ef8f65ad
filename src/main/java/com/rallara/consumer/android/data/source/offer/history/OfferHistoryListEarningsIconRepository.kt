/*
 * Suspending lookup of an offer's earnings icon by offer UUID.
 */
package com.rallara.consumer.android.data.source.offer.history

interface OfferHistoryListEarningsIconRepository {
    suspend fun getByOfferUuid(offerUuid: String): OfferHistoryListEarningsIcon?
}
