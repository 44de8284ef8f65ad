/*
 * Declares suspending calls that start linger tracking for an offer impression, stop it by id, and
 * schedule the impression analytic.
 */
package com.rallara.consumer.android.discover.domain.repository

import com.rallara.consumer.android.discover.domain.model.OfferImpression

interface DiscoverOfferImpressionRepository {

    suspend fun startLingerTracking(impression: OfferImpression)
    suspend fun stopLingerTracking(id: String)

    suspend fun scheduleImpressionAnalytic()
}
