/*
 * Builds the API body by copying the offer UUID unchanged into unabandonOfferId of a new
 * UnabandonOfferRequest.
 */
package com.rallara.consumer.android.data.source.offer.unabandon

import com.rallara.mobile_ui_client.model.UnabandonOfferRequest

class UnabandonOfferMapper {
    fun toRequest(offerUuid: String) = UnabandonOfferRequest()
        .apply {
            unabandonOfferId = offerUuid
        }
}
