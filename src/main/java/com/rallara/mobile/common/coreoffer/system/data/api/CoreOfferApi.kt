/*
 * Declares the offer service's suspending calls for one offer: reading its details, claiming it
 * and unclaiming it.
 */
package com.rallara.mobile.common.coreoffer.system.data.api

import com.rallara.mobile.common.coreoffer.model.ClaimCoreOfferRequest
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.model.SiteClosedInformation

/** The offer service's calls on one offer of the user. */
interface CoreOfferApi {
    /**
     * Latitude and longitude are optional and may each be null.
     */
    suspend fun getOfferDetails(offerId: String, latitude: Double?, longitude: Double?): CoreOffer
    suspend fun claimOffer(request: ClaimCoreOfferRequest?)
    suspend fun unclaimOffer(body: SiteClosedInformation?)
}
