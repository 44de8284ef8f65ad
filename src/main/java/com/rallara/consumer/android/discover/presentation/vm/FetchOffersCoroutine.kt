/*
 * Runs one offer search for the given map bounds and reports the result back into the shared
 * DiscoverViewModel state. It first stamps the start time and copies lastKnownUserLocation into
 * userLocationOnLastSearch. It then shows skeletons for non-gesture searches or a progress bar for
 * gesture searches. Next it calls the search use case with a snapshot of the filter selections.
 * Finally it routes the outcome to the view model's success or failure handler.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase
import com.rallara.consumer.android.discover.presentation.mappers.toModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class FetchOffersCoroutine(
    private val visibleMapBounds: LatLngBounds,
    private val model: DiscoverViewModel,
    private val isTriggeredByUserGesture: Boolean,
    private val isTriggeredByFiltersChange: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope) {
        Timber.d("fetchOffers - bounds: $visibleMapBounds")
        model.refreshOffersStartedMs = System.currentTimeMillis()
        model.userLocationOnLastSearch = model.lastKnownUserLocation

        // Read before the loading handlers below, which may change uiState.
        val isInitialSearch = model.uiState is DiscoverViewModel.UiState.IsLoading.IsInitialLoading
        if (!isTriggeredByUserGesture) {
            model.handleLoadingWithSkeletons()
        } else {
            model.handleLoadingWithProgressBar()
        }

        // Search errors are caught and reported through handleFetchOffersFailure
        runCatching {
            // Non-gesture searches ask the use case to adjust the bounding box, and on failure
            // they are reported as background searches.
            model.discoverOfferSearchUseCase(
                DiscoverOfferSearchUseCase.Param(
                    deviceBoundingBox = visibleMapBounds.toModel(),
                    searchFilterCriteria = model.verticalFilterSelections.toList(),
                    isInitialLoad = isInitialSearch,
                    adjustBoundingBox = !isTriggeredByUserGesture
                )
            )
        }.onSuccess { offerSearchModel ->
            model.handleFetchOffersSuccess(
                searchResult = offerSearchModel,
                isTriggeredByUserGesture = isTriggeredByUserGesture,
                mapBounds = visibleMapBounds,
                isTriggeredByFiltersChange = isTriggeredByFiltersChange,
            )
            // Onboarding banners are refreshed only after a successful search.
            model.refreshOnboardingBanners()
        }.onFailure {
            model.handleFetchOffersFailure(it, isBackgroundSearch = !isTriggeredByUserGesture)
        }
    }
}
