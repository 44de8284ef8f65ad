package com.rallara.consumer.android.data.source.offers.local

import com.rallara.consumer.android.map.offers.OffersPositionConfiguration
import com.rallara.consumer.android.model.OfferUuidLocationUuidPair
import observer.EarningsCashBackFromReferrerObserver

/**
 * Local snapshot of an offers response: offer-location pairs, territories and positioning
 * configuration.
 */
data class OffersResponseLocal(
    val offersDetails: EarningsCashBackFromReferrerObserver<List<OfferUuidLocationUuidPair>, String>,
    val locationTerritory: String?,
    val userLocationTerritory: String?,
    val offersPositionConfiguration: OffersPositionConfiguration
)
