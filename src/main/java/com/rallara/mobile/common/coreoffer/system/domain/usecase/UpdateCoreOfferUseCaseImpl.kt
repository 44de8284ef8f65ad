/*
 * Updates a core offer by handing it unchanged to the repository's saveOffer, with no checks or
 * mapping here.
 */
package com.rallara.mobile.common.coreoffer.system.domain.usecase

import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository

internal class UpdateCoreOfferUseCaseImpl(
    private val repository: CoreOfferRepository,
) : UpdateCoreOfferUseCase {
    override suspend fun invoke(param: CoreOffer) {
        repository.saveOffer(param)
    }
}
