/*
 * Removes the offer whose id is the given string from the repository, returning nothing to the
 * caller.
 */
package com.rallara.mobile.common.coreoffer.system.domain.usecase

import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository

internal class ClearCoreOfferUseCaseImpl(private val repository: CoreOfferRepository) :
    ClearCoreOfferUseCase {
    override suspend fun invoke(param: String) {
        repository.deleteOffer(param)
    }
}
