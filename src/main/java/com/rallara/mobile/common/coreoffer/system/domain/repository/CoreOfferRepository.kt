/*
 * Declares the repository the core offer use cases share: suspending calls that go to the offer
 * service, and plain calls that replace or drop the offer kept on the device.
 */
package com.rallara.mobile.common.coreoffer.system.domain.repository

import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.model.SiteClosedInformation

/** The user's offers: read (from the cache unless refreshed), claimed, unclaimed. */
interface CoreOfferRepository {
    suspend fun getOfferDomainModel(offerId: String, refresh: Boolean): CoreOffer
    suspend fun saveSiteClosedInformation(siteClosedInformation: SiteClosedInformation)
    fun saveOffer(offer: CoreOffer)
    fun deleteOffer(offerId: String)
    suspend fun claimOffer(offerId: String, regularPriceAmount: String, clipClick: Boolean): CoreOffer
}
