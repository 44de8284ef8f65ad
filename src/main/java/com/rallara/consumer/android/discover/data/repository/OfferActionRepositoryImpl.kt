package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.discover.data.datasource.OfferActionRemoteDataSource
import com.rallara.consumer.android.discover.domain.model.OfferActionModel
import com.rallara.consumer.android.discover.domain.repository.OfferActionRepository

import timber.log.Timber

/**
 * Implementation of [OfferActionRepository]
 *
 * @param dataSource source for making calls to our server to post actions taken on offers
 *
 * @see OfferActionRepository
 */
internal class OfferActionRepositoryImpl(
    val dataSource: OfferActionRemoteDataSource
) : OfferActionRepository {
    override suspend fun postUserAction(offerUuid: String, offerAction: OfferActionModel): OfferActionModel? {
        var result: OfferActionModel? = null
        var counter = 0
        // The post-increment compares before counting, so at most MAX_RETRIES (3) attempts run. A
        // null result is retried just like a caught failure.
        while (counter++ < MAX_RETRIES && result == null) {
            try {
                result = dataSource.postUserAction(offerUuid, offerAction)
            } catch (e: DomainException) {
                // Only DomainException is swallowed. Any other exception leaves the loop and
                // reaches the caller.
                Timber.d(e, "Offer action post failed")
            }
        }

        // Null once every attempt has failed or returned null.
        return result
    }

    companion object {
        /**
         * Maximum number of attempts to post a user action
         */
        private const val MAX_RETRIES = 3
    }
}
