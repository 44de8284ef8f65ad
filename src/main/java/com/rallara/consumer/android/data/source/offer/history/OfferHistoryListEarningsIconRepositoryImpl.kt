/*
 * Passes lookups straight to the data source; though declared suspend, it runs the synchronous
 * query on the caller's dispatcher.
 */
package com.rallara.consumer.android.data.source.offer.history

class OfferHistoryListEarningsIconRepositoryImpl(
    private val dataSource: OfferHistoryListEarningsIconDataSource
) : OfferHistoryListEarningsIconRepository {

    override suspend fun getByOfferUuid(offerUuid: String): OfferHistoryListEarningsIcon? =
        dataSource.getOfferHistoryListEarningsIcon(offerUuid)
}
