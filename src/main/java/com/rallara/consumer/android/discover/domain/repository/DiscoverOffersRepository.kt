/*
 * Declares suspending offer lookups. A search takes the user location, a device bounding box,
 * filter criteria, and initial-load and adjust-bounding-box flags, and returns an
 * OfferSearchModel. There are also posts for a site deeplink and a location ping. Detail fetches
 * exist for an offer, which also needs the user location, and for a site, and both yield
 * OfferDetailsModel.
 */
package com.rallara.consumer.android.discover.domain.repository

import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel

interface DiscoverOffersRepository {

    suspend fun postOffersSearch(
        userLocation: UserLocationModel,
        deviceBoundingBoxModel: DeviceBoundingBoxModel,
        searchFilterCriteria: List<String>,
        initialLoad: Boolean,
        adjustBoundingBox: Boolean
    ): OfferSearchModel

    suspend fun postSiteDeeplink(siteUuid: String)

    suspend fun postUserLocationPing(userLocation: UserLocationModel)

    suspend fun getOfferDetails(offerUuid: String, userLocation: UserLocationModel): OfferDetailsModel

    suspend fun getSiteDetails(siteUuid: String): OfferDetailsModel
}
