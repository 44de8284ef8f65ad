/*
 * Builds discovery-service requests from the app's location and map models, sends them through the
 * client held by discoverClientSupplier, and maps replies back to domain models with toModel.
 * Every public call runs inside tryUserRequiredRequest, which hands the block a user UUID from
 * userUuidSupplier. The block's value becomes the call's result. Coordinates become BigDecimal
 * values in GeoLocation objects, and the box, filter list and load flags are nested into one
 * OfferSearchRequest. The client is read from the supplier on each call, not kept in a field.
 */
package com.rallara.consumer.android.discover.data.datasource

import android.content.Context

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.base.data.BuildConfiguration
import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.discover.data.mappers.toModel
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.mobile_ui_client.discovery2.model.DeviceBoundingBox
import com.rallara.mobile_ui_client.discovery2.model.GeoLocation
import com.rallara.mobile_ui_client.discovery2.model.OfferSearchRequest
import com.rallara.mobile_ui_client.discovery2.model.SearchFilterCriteria
import com.rallara.mobile_ui_client.discovery2.model.SiteDeeplinkRequest
import com.rallara.mobile_ui_client.discovery2.model.UserMobileAppPingRequest

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.aws.DiscoverClientSupplier

class DiscoverOffersRemoteDataSource(
    private val discoverClientSupplier: DiscoverClientSupplier,
    private val userUuidSupplier: ValueSupplier<String>,
    private val buildConfiguration: BuildConfiguration,
    isNetworkAvailableBlock: () -> Boolean,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher
) : BaseDataSourceRemote(isNetworkAvailableBlock, appContext, ioDispatcher) {

    companion object {
        /**
         * Sent as deviceType with each app ping; only postUserLocationPing reads it.
         */
        private const val DEVICE_TYPE = "android"
    }

    /**
     * Searches offers around the user inside the visible map box. searchFilterCriteria is passed
     * unchanged as the offer category list, so an empty list sends an empty category list.
     */
    suspend fun postOffersSearch(
        userLocation: UserLocationModel,
        deviceBoundingBoxModel: DeviceBoundingBoxModel,
        searchFilterCriteria: List<String>,
        initialLoad: Boolean,
        adjustBoundingBox: Boolean
    ): OfferSearchModel {
        return tryUserRequiredRequest(userUuidSupplier) { userUuid ->
            val geoLocation = GeoLocation().apply {
                // Converting through the string form keeps the printed decimal digits, so 51.5
                // becomes BigDecimal 51.5 rather than the long binary expansion that a direct
                // conversion of a double gives.
                latitude = userLocation.latitude.toString().toBigDecimal()
                longitude = userLocation.longitude.toString().toBigDecimal()
            }
            val southWestGeoLocation = GeoLocation().apply {
                latitude = deviceBoundingBoxModel.southWestLocation.latitude.toString().toBigDecimal()
                longitude = deviceBoundingBoxModel.southWestLocation.longitude.toString().toBigDecimal()
            }
            val northEastGeoLocation = GeoLocation().apply {
                latitude = deviceBoundingBoxModel.northEastLocation.latitude.toString().toBigDecimal()
                longitude = deviceBoundingBoxModel.northEastLocation.longitude.toString().toBigDecimal()
            }
            // The box is carried as only two corners, south-west and north-east, from which the
            // other two follow.
            val deviceBoundingBox = DeviceBoundingBox().apply {
                southWestLocation = southWestGeoLocation
                northEastLocation = northEastGeoLocation
            }
            val serverSearchFilterCriteria = SearchFilterCriteria().apply {
                offerCategories = searchFilterCriteria
            }
            // initialLoad and adjustBoundingBox are copied into the request flags unchanged.
            val offerSearchRequest = OfferSearchRequest().apply {
                this.userLocation = geoLocation
                this.deviceBoundingBox = deviceBoundingBox
                this.filterCriteria = serverSearchFilterCriteria
                this.isInitialAppLoad = initialLoad
                this.canAdjustBoundingBox = adjustBoundingBox
            }

            // The user UUID fills the path position and the request is the body. The reply,
            // converted with toModel, becomes the value of tryUserRequiredRequest and so of this
            // function.
            val offerSearchResponse = discoverClientSupplier.discoverClient
                .usersUserUuidOffersSearchPost(
                    userUuid,
                    offerSearchRequest
                )
            offerSearchResponse.toModel()
        }
    }

    /**
     * Reports the user's position together with the fixed device type and the app version from
     * buildConfiguration; the reply is not returned to the caller.
     */
    suspend fun postUserLocationPing(userLocation: UserLocationModel) {
        tryUserRequiredRequest(userUuidSupplier) { userUuid ->
            val geoLocation = GeoLocation().apply {
                latitude = userLocation.latitude.toString().toBigDecimal()
                longitude = userLocation.longitude.toString().toBigDecimal()
            }
            val userLocationPingRequest = UserMobileAppPingRequest().apply {
                this.userLocation = geoLocation
                deviceType = DEVICE_TYPE
                appVersion = buildConfiguration.versionNumber.toBigDecimal()
            }

            discoverClientSupplier.discoverClient
                .usersUserUuidAppPingPost(
                    userUuid,
                    userLocationPingRequest
                )
        }
    }

    /**
     * Arguments are positional: offer UUID, user UUID, then longitude before latitude. Both
     * coordinates are sent as plain strings, not BigDecimal, so keep this order when editing.
     */
    suspend fun getOfferDetails(offerUuid: String, userLocation: UserLocationModel): OfferDetailsModel {
        return tryUserRequiredRequest(userUuidSupplier) { userUuid ->
            val offerDetailsResponse = discoverClientSupplier.discoverClient
                .usersUserUuidOffersOfferUuidGet(
                    offerUuid,
                    userUuid,
                    userLocation.longitude.toString(),
                    userLocation.latitude.toString()
                )

            offerDetailsResponse.toModel()
        }
    }

    /**
     * Like getOfferDetails, but addressed by site UUID and sent without any location.
     */
    suspend fun getSiteDetails(siteUuid: String): OfferDetailsModel {
        return tryUserRequiredRequest(userUuidSupplier) { userUuid ->
            val offerDetailsResponse = discoverClientSupplier.discoverClient
                .usersUserUuidOffersSitesSiteUuidGet(
                    siteUuid,
                    userUuid
                )

            offerDetailsResponse.toModel()
        }
    }

    /**
     * Posts the site UUID in a SiteDeeplinkRequest body for the current user; nothing is returned
     * to the caller.
     */
    suspend fun postSiteDeeplink(siteUuid: String) {
        tryUserRequiredRequest(userUuidSupplier) { userUuid ->
            val siteDeepLinkRequest = SiteDeeplinkRequest().apply {
                this.siteUuid = siteUuid
            }
            discoverClientSupplier.discoverClient
                .usersUserUuidSiteDeeplinkPost(
                    userUuid,
                    siteDeepLinkRequest
                )
        }
    }
}
