/*
 * Serves core offers from a local store, and fetches from the remote source when a refresh is
 * asked for or nothing is stored. getOfferDomainModel is the hub. On refresh it reads the last
 * known location, sends its coordinates with the remote fetch, saves the result locally and
 * returns it. claimOffer posts a claim, then goes through that same refresh path so the caller
 * gets the offer as it stands after the claim. saveOffer and deleteOffer only touch the local
 * store, while site-closed information only goes to the remote source.
 */
package com.rallara.mobile.common.coreoffer.system.data.repository

import com.rallara.mobile.common.coreoffer.model.ClaimCoreOfferRequest
import com.rallara.mobile.common.coreoffer.model.SiteClosedInformation
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.system.data.datasource.CoreOfferLocalDataSource
import com.rallara.mobile.common.coreoffer.system.data.datasource.CoreOfferRemoteDataSource
import com.rallara.mobile.common.coreoffer.system.domain.repository.CoreOfferRepository
import com.rallara.mobile.common.location.domain.repository.LocationRepository

internal class CoreOfferRepositoryImpl(
    private val remoteDataSource: CoreOfferRemoteDataSource,
    private val localDataSource: CoreOfferLocalDataSource,
    private val locationRepository: LocationRepository
) : CoreOfferRepository {

    override suspend fun getOfferDomainModel(offerId: String, refresh: Boolean): CoreOffer {
        return if (refresh) {
            // With no known location, both coordinates go to the remote call as null instead of
            // failing.
            val coordinates = locationRepository.lastKnownLocation()?.location
            val coreOffer = remoteDataSource.getOffer(
                offerId = offerId,
                locationLat = coordinates?.latitude,
                locationLong = coordinates?.longitude
            )
            localDataSource.saveOffer(coreOffer)
            coreOffer
        } else {
            // A cache miss recurses once with refresh = true, and the refresh branch never
            // recurses again, so a miss always ends in a remote fetch that also fills the cache.
            localDataSource.getOffer(offerId) ?: getOfferDomainModel(offerId, refresh = true)
        }
    }

    override suspend fun saveSiteClosedInformation(siteClosedInformation: SiteClosedInformation){
        remoteDataSource.saveSiteClosedInformation(siteClosedInformation)
    }

    override fun saveOffer(offer: CoreOffer) {
        localDataSource.saveOffer(offer)
    }

    override fun deleteOffer(offerId: String) {
        localDataSource.deleteOffer(offerId)
    }

    override suspend fun claimOffer(
        offerId: String,
        regularPriceAmount: String,
        clipClick: Boolean
    ): CoreOffer {
        remoteDataSource.claimOffer(
            claimCoreOfferRequest = ClaimCoreOfferRequest(
                offerId = offerId,
                amountToClaim = regularPriceAmount,
                secondTapClip = clipClick
            )
        )

        // After claiming, let's get a fresh CoreOffer from the remote source
        return getOfferDomainModel(offerId, refresh = true)
    }

}
