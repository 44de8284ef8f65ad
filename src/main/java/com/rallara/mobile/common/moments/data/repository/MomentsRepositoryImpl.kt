package com.rallara.mobile.common.moments.data.repository

import com.rallara.mobile.common.moments.data.datasource.MomentsRemoteDataSource
import com.rallara.mobile.common.moments.domain.model.MomentDetails
import com.rallara.mobile.common.moments.domain.model.PostActionResult
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.storage.StorageRepository
import kotlin.coroutines.cancellation.CancellationException

internal class MomentsRepositoryImpl(
    private val dataSource: MomentsRemoteDataSource,
    private val storageRepository: StorageRepository
) : MomentsRepository {

    /**
     * Reads the value kept in the storage TTL slot, which setStoredCount writes.
     */
    override fun getStoredCount(): Int? = storageRepository.getTtl()

    override fun setStoredCount(ttlSeconds: Int) = storageRepository.saveTtl(ttlSeconds)

    // Tries the post up to three times; returns null once every attempt has failed.
    override suspend fun postUserAction(offerId: String, actionType: UserOfferActionTypeEnum): PostActionResult? {
        repeat(3) {
            try {
                // A successful post returns from the whole function, which ends the repeat loop;
                // attempts run back to back with no delay between them.
                return dataSource.postAction(offerId, actionType)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Each failure is logged and the loop moves on, so the caller only sees null,
                // never the exception; cancellation is passed on to the caller.
                Logger.error("Moment action post failed", e)
            }
        }
        return null
    }

    override suspend fun fetchMoment(offerId: String, latitude: Double?, longitude: Double?): MomentDetails =
        dataSource.getMoment(offerId, latitude, longitude)
}
