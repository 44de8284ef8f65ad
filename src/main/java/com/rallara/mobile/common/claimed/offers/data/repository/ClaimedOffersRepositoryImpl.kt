package com.rallara.mobile.common.claimed.offers.data.repository

import com.rallara.mobile.common.claimed.offers.data.api.ClaimedOffersApi
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOfferData
import com.rallara.mobile.common.claimed.offers.domain.repository.ClaimedOffersRepository

/** Reads the claimed offers from the server each time; nothing is cached. */
internal class ClaimedOffersRepositoryImpl(
    private val claimedOffersDataSource: ClaimedOffersApi,
) : ClaimedOffersRepository {
    override suspend fun getClaimedOffers(): List<ClaimedOfferData> =
        claimedOffersDataSource.getClaimedOffers()
}
