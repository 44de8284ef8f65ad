/*
 * Contract for sending a batch of offer impressions in one suspend call.
 */
package com.rallara.consumer.android.discover.data.datasource

import com.rallara.consumer.android.discover.domain.model.OfferImpression

interface DiscoverOffersImpressionRemoteDataSource {
    suspend fun trackOfferImpressions(impressions: List<OfferImpression>)
}
