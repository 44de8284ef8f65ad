package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.OfferStateDetailsModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import timber.log.Timber

/**
This is Post a decline on a post claim offer. Offer is currently claimed at the time
of the call
 */
class DiscoverUnclaimOfferUseCase(
    private val repository: DiscoverOfferRedemptionRepository,
    private val discoverSaveOfferHistoryUseCase: DiscoverSaveOfferHistoryUseCase

) : UseCase<DiscoverUnclaimOfferUseCase.Param, OfferStateDetailsModel> {

    override suspend operator fun invoke(param: Param): OfferStateDetailsModel {
        Timber.d("unclaimOffer - primaryOfferUuid: ${param.primaryOfferUuid}")
        // The decline is posted first; if it throws, nothing is saved to history and the exception
        // reaches the caller.
        val offerStateDetailsModel = repository.postDeclineOffer(param.primaryOfferUuid)

        //Add offer to history list
        discoverSaveOfferHistoryUseCase.invoke(param.primaryOfferUuid)

        return offerStateDetailsModel

    }

    /**
     * Holds the primary offer UUID, passed unchanged to both the decline and the history save.
     */
    data class Param(val primaryOfferUuid: String)
}
