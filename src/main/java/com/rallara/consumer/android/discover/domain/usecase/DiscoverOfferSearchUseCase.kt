/*
 * Runs a Discover offer search for the user's current location and records how long its results
 * stay valid. invoke gets the location first, then passes it and the Param fields to the
 * repository through postOfferSearch. If the first response is still generating and has no map
 * pins, it waits briefly and searches exactly once more. Whichever response is returned, the
 * expiry repository is cleared and then given that response's expiry time under one fixed key.
 */
package com.rallara.consumer.android.discover.domain.usecase

import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.GenerationStatus
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository
import com.rallara.consumer.android.location.domain.exception.NullLocationException
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import kotlinx.coroutines.delay
import timber.log.Timber

class DiscoverOfferSearchUseCase(
    private val repository: DiscoverOffersRepository,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val expiryRepository: DiscoverOfferExpiryRepository
) : UseCase<DiscoverOfferSearchUseCase.Param, OfferSearchModel> {

    companion object {
        /**
         * Fixed key for the expiry entry written after each search, since the search is not tied
         * to any single id.
         */
        private const val DISCOVER_NO_ID = "DISCOVER_NO_ID"
        private const val DELAY_OFFER_SEARCH_RETRY_MILLIS = 500L
    }

    @Keep
    data class Param(
        val deviceBoundingBox: DeviceBoundingBoxModel,
        val searchFilterCriteria: List<String>,
        val isInitialLoad: Boolean,
        val adjustBoundingBox: Boolean
    )

    /**
     * Both branches clear the expiry cache before writing, so the stored expiry always comes from
     * the response that is returned.
     */
    override suspend operator fun invoke(params: Param): OfferSearchModel {
        /**
         * A missing location throws before any search runs, so no request is made and the expiry
         * cache is left unchanged.
         */
        val userLocation = getCurrentUserLocationUseCase.invoke() ?: throw NullLocationException()

        Timber.d("fetchOffers refreshedUserLocation: ${userLocation.toString()}")
        val result = postOfferSearch(userLocation, params)

        /**
         * Retries only when both checks fail. COMPLETED with no pins, or still generating with
         * some pins, returns the first result.
         */
        return if (result.generationStatus != GenerationStatus.COMPLETED &&
            result.mapViewPins.isEmpty()
        ) {
            delay(DELAY_OFFER_SEARCH_RETRY_MILLIS) // Retry the search once
            // The second response is returned whatever its status or pin count, and it reuses the
            // same location.
            postOfferSearch(userLocation, params).also { searchModel ->
                expiryRepository.clearCache()
                expiryRepository.setExpiryTime(
                    DISCOVER_NO_ID,
                    searchModel.expiryTime
                )
            }
        } else {
            expiryRepository.clearCache()
            expiryRepository.setExpiryTime(
                DISCOVER_NO_ID,
                result.expiryTime
            )
            result
        }
    }

    /**
     * Passes every Param field to the repository unchanged, so both attempts in invoke send
     * identical requests.
     */
    private suspend fun postOfferSearch(
        userLocation: UserLocationModel,
        param: Param
    ): OfferSearchModel {
        return repository.postOffersSearch(
            userLocation = userLocation,
            deviceBoundingBoxModel = param.deviceBoundingBox,
            searchFilterCriteria = param.searchFilterCriteria,
            initialLoad = param.isInitialLoad,
            adjustBoundingBox = param.adjustBoundingBox
        )
    }
}
