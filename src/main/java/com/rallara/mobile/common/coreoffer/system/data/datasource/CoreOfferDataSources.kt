/*
 * Splits offer access into a remote source, which forwards each call to CoreOfferApi, and a local
 * source, which keeps offers in an in-memory map keyed by offer id.
 */
package com.rallara.mobile.common.coreoffer.system.data.datasource

import com.rallara.mobile.common.coreoffer.model.ClaimCoreOfferRequest
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.model.SiteClosedInformation
import com.rallara.mobile.common.coreoffer.system.data.api.CoreOfferApi
import java.util.concurrent.ConcurrentHashMap

/** The offers as the offer service keeps them. */
interface CoreOfferRemoteDataSource {
    suspend fun getOffer(offerId: String, locationLat: Double?, locationLong: Double?): CoreOffer
    suspend fun claimOffer(claimCoreOfferRequest: ClaimCoreOfferRequest)
    suspend fun saveSiteClosedInformation(siteClosedInformation: SiteClosedInformation)
}

class CoreOfferRemoteDataSourceImpl(private val api: CoreOfferApi) : CoreOfferRemoteDataSource {
    override suspend fun getOffer(offerId: String, locationLat: Double?, locationLong: Double?) =
        api.getOfferDetails(offerId, locationLat, locationLong)

    override suspend fun claimOffer(claimCoreOfferRequest: ClaimCoreOfferRequest) = api.claimOffer(claimCoreOfferRequest)

    /**
     * Saving site-closed information is the unclaim call, which sends the offer id and its coupon
     * cluster id.
     */
    override suspend fun saveSiteClosedInformation(siteClosedInformation: SiteClosedInformation) =
        api.unclaimOffer(siteClosedInformation)
}

/** The offers last read, by id, kept in memory. */
interface CoreOfferLocalDataSource {
    fun getOffer(offerId: String): CoreOffer?
    fun saveOffer(offer: CoreOffer)
    fun deleteOffer(offerId: String)
}

class CoreOfferLocalDataSourceImpl : CoreOfferLocalDataSource {
    /**
     * ConcurrentHashMap lets different threads read and write the map without extra locking. It
     * accepts no null keys or values.
     */
    private val offers = ConcurrentHashMap<String, CoreOffer>()
    /**
     * Answers null for an id that was never saved or has since been deleted.
     */
    override fun getOffer(offerId: String) = offers[offerId]
    /**
     * Keyed by the offer's own id, so saving the same offer again replaces the earlier copy.
     */
    override fun saveOffer(offer: CoreOffer) { offers[offer.offerId] = offer }
    /**
     * Removing an id that is not present does nothing.
     */
    override fun deleteOffer(offerId: String) { offers.remove(offerId) }
}
