/*
 * Contract for sending an unabandon for one offer, identified by its UUID string.
 */
package com.rallara.consumer.android.data.source.offer.unabandon

interface UnabandonOfferDataSource {
    fun unabandonOffer(offerUuid: String): Unit
}
