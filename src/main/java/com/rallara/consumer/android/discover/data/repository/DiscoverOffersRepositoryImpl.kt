/*
 * Thin pass-through from the offers repository interface to DiscoverOffersRemoteDataSource. It
 * covers map search, offer and site details, site deep links and location pings. Each method makes
 * one data source call with its own arguments and returns the result, keeping no cache between
 * calls.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersRemoteDataSource
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository
import com.rallara.consumer.android.location.domain.model.UserLocationModel

class DiscoverOffersRepositoryImpl(
    private val dataSource: DiscoverOffersRemoteDataSource,
) : DiscoverOffersRepository {

    /**
     * All five arguments are positional. Reordering the data source's parameters could silently
     * swap initialLoad and adjustBoundingBox, since both are Boolean.
     */
    override suspend fun postOffersSearch(
        userLocation: UserLocationModel,
        deviceBoundingBoxModel: DeviceBoundingBoxModel,
        searchFilterCriteria: List<String>,
        initialLoad: Boolean,
        adjustBoundingBox: Boolean
    ): OfferSearchModel =
        dataSource.postOffersSearch(
            userLocation,
            deviceBoundingBoxModel,
            searchFilterCriteria,
            initialLoad,
            adjustBoundingBox
        )

    override suspend fun getOfferDetails(
        offerUuid: String,
        userLocation: UserLocationModel
    ): OfferDetailsModel {
        return dataSource.getOfferDetails(offerUuid = offerUuid, userLocation = userLocation)
    }

    /**
     * Site details come back as the same OfferDetailsModel type as offer details, but no user
     * location is sent.
     */
    override suspend fun getSiteDetails(siteUuid: String): OfferDetailsModel =
        dataSource.getSiteDetails(siteUuid = siteUuid)

    override suspend fun postSiteDeeplink(siteUuid: String) =
        dataSource.postSiteDeeplink(siteUuid = siteUuid)

    /**
     * The result type is whatever the data source returns, inferred from the expression body.
     */
    override suspend fun postUserLocationPing(userLocation: UserLocationModel) =
        dataSource.postUserLocationPing(userLocation = userLocation)
}
