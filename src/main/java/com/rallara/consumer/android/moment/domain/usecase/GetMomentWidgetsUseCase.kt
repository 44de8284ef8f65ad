/*
 * Fetches an offer's moment widgets from the repository and, before returning them, records the
 * result's expiry time for that offer in the expiry repository.
 */
package com.rallara.consumer.android.moment.domain.usecase

import androidx.annotation.Keep

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel
import com.rallara.consumer.android.moment.domain.repository.MomentWidgetsRepository

/**
 * Use case to fetch all moment widgets
 */
class GetMomentWidgetsUseCase(
    private val repository: MomentWidgetsRepository,
    private val expiryRepository: DiscoverOfferExpiryRepository
) : UseCase<GetMomentWidgetsUseCase.Param, OfferMomentsModel> {

    /**
     * The annotation keeps this class from being stripped or renamed by code shrinking; as a data
     * class its equality compares both fields.
     */
    @Keep
    data class Param(
        val offerUuid: String,
        val userLocation: UserLocationModel
    )

    override suspend fun invoke(param: Param): OfferMomentsModel {
        return repository.getMomentsWidgets(param.offerUuid, param.userLocation).also {
            // Runs only once the fetch returns, so if getMomentsWidgets throws no expiry is
            // stored; also hands back the fetched model unchanged.
            expiryRepository.setExpiryTime(param.offerUuid, it.expiryTime)
        }
    }
}
