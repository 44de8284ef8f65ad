/*
 * Declares suspend operations that enqueue impression and linger background work and cancel unique
 * work by name.
 */
package com.rallara.consumer.android.discover.data.workmanager

import com.rallara.consumer.android.discover.domain.model.OfferImpression

interface ImpressionWorkScheduler {

    suspend fun scheduleImpressionWorker()

    suspend fun scheduleLingerWorker(offerImpression: OfferImpression)

    suspend fun stopWorkById(id: String)
}
