/*
 * Claims an offer by accepting it with the current user location and the caller's at-location
 * flag, then saves that offer's history and returns the accepted state. The location lookup, the
 * accept post and the history save run in sequence, and any exception skips the remaining steps.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.location.domain.exception.NullLocationException
import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.discover.domain.model.OfferStateDetailsModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import timber.log.Timber

class DiscoverClaimOfferUseCase(
    private val repository: DiscoverOfferRedemptionRepository,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val discoverSaveOfferHistoryUseCase: DiscoverSaveOfferHistoryUseCase
) : UseCase<DiscoverClaimOfferUseCase.Param, OfferStateDetailsModel?> {

    @Keep
    data class Param(
        val primaryOfferUuid: String,
        val userAtLocation: Boolean
    )

    /**
     * The return type is nullable, but the value returned is always the model produced by
     * postAcceptOffer.
     */
    override suspend fun invoke(param: Param): OfferStateDetailsModel? {
        Timber.d("claimOffer - primaryOfferUuid: ${param.primaryOfferUuid}")

        /**
         * A null location throws NullLocationException before the accept request is made.
         */
        val offerStateDetails = repository.postAcceptOffer(
            param.primaryOfferUuid,
            getCurrentUserLocationUseCase() ?: throw NullLocationException(),
            param.userAtLocation
        )
        /**
         * Any result of the history save is discarded, and the state from the accept call is
         * returned regardless.
         */
        discoverSaveOfferHistoryUseCase(param.primaryOfferUuid)
        return offerStateDetails
    }
}
