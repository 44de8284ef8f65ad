/*
 * Contract for locally stored offers: delete or fetch one by uuid, and list claimed or historical
 * offers.
 */
package com.rallara.consumer.android.data.source.offer.local

import com.rallara.consumer.android.model.realm.Offer

interface OfferLocalDataSource {

    suspend fun deleteOfferById(offerUuid: String): Boolean

    suspend fun getClaimedOffers(): List<Offer>

    suspend fun getHistoricalOffers(): List<Offer>

    suspend fun getOffer(uuid: String): Offer?
}
