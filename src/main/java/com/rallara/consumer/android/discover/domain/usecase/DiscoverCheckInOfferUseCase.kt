/*
 * Checks the user in to an offer: it logs the UUID, gets the current user location, posts the
 * check-in with it, then saves that offer's history. The steps run in sequence, so an exception at
 * any step stops the ones after it.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.location.domain.exception.NullLocationException
import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import timber.log.Timber

class DiscoverCheckInOfferUseCase(
    private val repository: DiscoverOfferRedemptionRepository,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val discoverSaveOfferHistoryUseCase: DiscoverSaveOfferHistoryUseCase
) : UseCase<DiscoverCheckInOfferUseCase.Param, Unit> {

    /**
     * Keep marks Param to be retained when code shrinking runs.
     */
    @Keep
    data class Param(
        val primaryOfferUuid: String
    )

    override suspend fun invoke(param: Param) {
        Timber.d("checkinOffer - primaryOfferUuid: ${param.primaryOfferUuid}")

        /**
         * The location is fetched as an argument, so a null result throws NullLocationException
         * before any check-in is posted.
         */
        repository.postCheckInOffer(
            param.primaryOfferUuid,
            getCurrentUserLocationUseCase() ?: throw NullLocationException()
        )
        /**
         * This runs only after postCheckInOffer returns normally; if the post throws, history is
         * not saved.
         */
        discoverSaveOfferHistoryUseCase(param.primaryOfferUuid)
    }
}
