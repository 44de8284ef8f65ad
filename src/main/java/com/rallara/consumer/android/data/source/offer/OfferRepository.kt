/*
 * Repository contract for reading and deleting stored offers, either one by uuid or the claimed
 * and historical lists.
 */
package com.rallara.consumer.android.data.source.offer

import com.rallara.consumer.android.model.realm.Offer

interface OfferRepository {
    suspend fun deleteOfferById(offerUuid: String): Boolean
    suspend fun getOffer(uuid: String): Offer?
    suspend fun getClaimedOffers(): List<Offer>
    suspend fun getHistoricalOffers(): List<Offer>
}
