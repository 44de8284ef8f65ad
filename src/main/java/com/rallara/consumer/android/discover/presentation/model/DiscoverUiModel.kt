/*
 * Bundles one Discover screen state: map markers, list and map-view offer cards, offer count,
 * average gas margin, vertical filters (empty by default) and an optional at-site model.
 */
package com.rallara.consumer.android.discover.presentation.model

import java.math.BigDecimal

data class DiscoverUiModel(
    val mapMarkerDataList: List<GoogleMapMarkerData>,
    val singleOfferCardList: List<DiscoverCardUIModel>,
    val offerCount: Int,
    val singleOfferCardMapViewList: List<SingleOfferMapViewCardUIModel>,
    val averageGasOfferMargin: BigDecimal,
    val verticalFilters: List<DiscoverVerticalFilterUiModel> = listOf(),
    val atSiteUiModel: DiscoverAtSiteUiModel?
)
