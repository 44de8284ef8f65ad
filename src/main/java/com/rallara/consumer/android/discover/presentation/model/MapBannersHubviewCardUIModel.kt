/*
 * Wraps a list of banners as one discover card; offerUuid defaults to null.
 */
package com.rallara.consumer.android.discover.presentation.model

data class MapBannersHubviewCardUIModel(
    val mapBanners: List<MapBannerHubviewCardUIModel>,
    override val offerUuid: String? = null
) : DiscoverCardUIModel
