/*
 * Implements the delete use case by passing the given id straight to the repository's
 * deleteOfferById and returning its Boolean result.
 */
package com.rallara.consumer.android.data.source.offer.local.usecase

import com.rallara.consumer.android.data.source.offer.OfferRepository

class OfferLocalDeleteUseCaseImpl(
    private val repository: OfferRepository
) : OfferLocalDeleteUseCase {

    override suspend fun invoke(param: String): Boolean {
        return repository.deleteOfferById(param)
    }
}
