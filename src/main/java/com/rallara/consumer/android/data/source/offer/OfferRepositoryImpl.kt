/*
 * Implements the offer repository by passing each method straight to the local data source, so
 * results and failures come directly from it.
 */
package com.rallara.consumer.android.data.source.offer

import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource
import com.rallara.consumer.android.model.realm.Offer

class OfferRepositoryImpl(
    private val dataSource: OfferLocalDataSource
) : OfferRepository {
    /**
     * Return types are inferred from the data source calls.
     */
    override suspend fun deleteOfferById(offerUuid: String) =
        dataSource.deleteOfferById(offerUuid)

    override suspend fun getOffer(uuid: String) = dataSource.getOffer(uuid)
    override suspend fun getClaimedOffers() = dataSource.getClaimedOffers()
    override suspend fun getHistoricalOffers() = dataSource.getHistoricalOffers()
}
