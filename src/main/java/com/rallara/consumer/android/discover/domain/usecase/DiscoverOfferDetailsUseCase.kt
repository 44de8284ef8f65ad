/*
 * Loads details for an offer or a site, chosen by the Param subtype, and stores each result's
 * expiry time in the expiry repository under the same uuid. The offer path needs the user's
 * current location. If the offer fetch fails, it refreshes that offer's saved history before
 * rethrowing the error. The site path posts a deeplink call before fetching.
 */
package com.rallara.consumer.android.discover.domain.usecase

import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository
import com.rallara.consumer.android.location.domain.exception.NullLocationException
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase

class DiscoverOfferDetailsUseCase(
    private val repository: DiscoverOffersRepository,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val expiryRepository: DiscoverOfferExpiryRepository,
    private val offerRedemptionRepository: DiscoverOfferRedemptionRepository

) : UseCase<DiscoverOfferDetailsUseCase.Param, OfferDetailsModel> {

    override suspend fun invoke(param: Param): OfferDetailsModel = when (param) {
        is Param.OfferUUID -> {
            // The location is resolved before any fetch. A null location throws
            // NullLocationException without calling the repositories or running the history sync.
            val userLocation = getCurrentUserLocationUseCase() ?: throw NullLocationException()
            withSyncOfferHistoryOnFailure(uuid = param.uuid) {
                repository.getOfferDetails(param.uuid, userLocation).apply {
                    // apply returns the fetched model itself, so the expiry time is stored only
                    // after a successful fetch. Because this runs inside the wrapper, a failure
                    // here also triggers the history sync.
                    expiryRepository.setExpiryTime(param.uuid, expiryTime)
                }
            }
        }
        is Param.SiteUUID -> {
            // postSiteDeeplink completes before the details fetch. If it fails, the fetch is
            // skipped, and this path has no history sync.
            repository.postSiteDeeplink(param.uuid)
            repository.getSiteDetails(param.uuid).apply {
                expiryRepository.setExpiryTime(param.uuid, expiryTime)
            }
        }
    }

    // On failure, sync the local offer history for this offer (ignoring errors of the sync)
    // and rethrow the original error.
    private suspend fun withSyncOfferHistoryOnFailure(
        uuid: String,
        offerDetailsFetch: suspend () -> OfferDetailsModel
    ): OfferDetailsModel =
        runCatching { offerDetailsFetch() }
            .onFailure { runCatching { offerRedemptionRepository.getAndSaveOfferHistoryForOffer(uuid) } }
            .getOrThrow()

    sealed class Param {
        @Keep
        data class OfferUUID(val uuid: String) : Param()
        @Keep
        data class SiteUUID(val uuid: String) : Param()
    }
}
