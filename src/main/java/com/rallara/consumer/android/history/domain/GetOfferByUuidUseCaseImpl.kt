/*
 * Fetches a single offer by UUID from the offer repository and returns the repository's nullable
 * result as it is.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.data.source.offer.OfferRepository
import com.rallara.consumer.android.model.realm.Offer

class GetOfferByUuidUseCaseImpl(
    private val repository: OfferRepository,
) : GetOfferByUuidUseCase {

    override suspend fun invoke(param: String): Offer? {
        return repository.getOffer(param)
    }
}
