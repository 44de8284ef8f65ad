/*
 * Immutable holder for an offers response: offer and location UUID pairs with an accompanying
 * string, two nullable territory values, and the position configuration.
 */
package com.rallara.consumer.android.data.source.offers.local

import com.rallara.consumer.android.map.offers.OffersPositionConfiguration
import com.rallara.consumer.android.model.OfferUuidLocationUuidPair
import androidx.core.util.Pair

data class OffersResponseLocal(
    val offersDetails: Pair<List<OfferUuidLocationUuidPair>, String>,
    val locationTerritory: String?,
    val userLocationTerritory: String?,
    val offersPositionConfiguration: OffersPositionConfiguration
)
