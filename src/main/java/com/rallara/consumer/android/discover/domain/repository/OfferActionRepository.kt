/*
 * Declares one suspending post of a user action for an offer, returning an action model or null.
 */
package com.rallara.consumer.android.discover.domain.repository

import com.rallara.consumer.android.discover.domain.model.OfferActionModel

interface OfferActionRepository {

    suspend fun postUserAction(offerUuid: String, offerAction: OfferActionModel): OfferActionModel?
}
