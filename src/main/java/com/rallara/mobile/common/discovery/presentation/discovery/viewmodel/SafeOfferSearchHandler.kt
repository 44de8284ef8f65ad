/*
 * Builds an offer search request from the screen's inputs and runs it through OffersDataSource on
 * the given context. Any failure other than cancellation becomes a UseCaseResult.Failure instead
 * of being thrown. Params bundles the inputs, and search is the single entry point.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.viewmodel

import com.rallara.mobile.common.discovery.data.api.OffersDataSource
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.model.GeoLocation
import com.rallara.mobile.common.discovery.domain.model.MapRegion
import com.rallara.mobile.common.discovery.domain.model.OfferSearchRequest
import com.rallara.mobile.common.discovery.domain.model.OfferSearchResult
import com.rallara.mobile.common.discovery.domain.model.SearchFilterCriteria
import com.rallara.mobile.common.discovery.domain.model.UserLocation
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraMoveInfo
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs an offer search on the given context and reports its failure as a result rather than
 * throwing: the request carries the user's location, the map area last shown, the selected
 * category filters (all categories when none is selected) and whether the server may fit the area
 * to the results.
 */
class SafeOfferSearchHandler(private val offersDataSource: OffersDataSource) {

    data class Params(
        val fitToResults: Boolean,
        val isRefresh: Boolean,
        val isInitialLoad: Boolean,
        val cameraMoveInfo: CameraMoveInfo?,
        val location: DeviceLocation,
        val filters: List<VerticalFilterItem>,
    )

    suspend fun search(scope: CoroutineScope, ioContext: CoroutineContext, params: Params): UseCaseResult<OfferSearchResult> {
        /**
         * Stays null until a camera move with bounds has been reported, and then the request
         * carries no bounding box.
         */
        val bounds = params.cameraMoveInfo?.bounds
        /**
         * Keeps only selected filters whose offerCategory matches an enum entry's value; others
         * are dropped. For example, three selected filters, one without a matching entry, yield
         * two categories.
         */
        val categories = params.filters.filter { it.isSelected }.mapNotNull { filter ->
            SearchFilterCriteria.OfferCategories.entries.firstOrNull { it.value == filter.offerCategory }
        }
        val request = OfferSearchRequest(
            userLocation = UserLocation(params.location.coordinates.latitude, params.location.coordinates.longitude),
            deviceBoundingBox = bounds?.let {
                // Takes the northeast corner first, then the southwest.
                MapRegion(
                    GeoLocation(it.northEast.latitude, it.northEast.longitude),
                    GeoLocation(it.southWest.latitude, it.southWest.longitude),
                )
            },
            isInitialAppLoad = params.isInitialLoad,
            canAdjustBoundingBox = params.fitToResults,
            filterCriteria = if (categories.isEmpty()) null else SearchFilterCriteria(categories),
        )
        return try {
            // Only the network call runs on ioContext; the request is built on the caller's
            // context.
            UseCaseResult.Success(withContext(ioContext) { offersDataSource.postOfferSearch(request) })
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failed search.
            throw e
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }
}
