/*
 * Declares the suspending server calls that the discovery code makes for offers, each returning
 * the decoded response type.
 */
package com.rallara.mobile.common.discovery.data.api

import com.rallara.mobile.common.discovery.domain.model.AppPingResponse
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.discovery.domain.model.OfferSearchRequest
import com.rallara.mobile.common.discovery.domain.model.OfferSearchResult
import com.rallara.mobile.common.discovery.domain.model.SiteOfferRequest
import com.rallara.mobile.common.discovery.domain.model.futureuse.UserMobileAppPingRequest

/** The offer calls of the server: details, site deep links, search and app pings. */
interface OffersDataSource {
    /**
     * Offer details can be fetched two ways: by offer id with optional coordinates, or by site id
     * with a body that carries the user's location.
     */
    suspend fun getOfferDetails(offerId: String?, latitude: Double?, longitude: Double?): OfferDetails2
    suspend fun getOfferDetails(siteId: String?, siteOfferRequest: SiteOfferRequest?): OfferDetails2
    suspend fun postOfferSearch(request: OfferSearchRequest?): OfferSearchResult
    /**
     * The reply is AppPingResponse, which has no fields.
     */
    suspend fun postAppPing(request: UserMobileAppPingRequest?): AppPingResponse
}
