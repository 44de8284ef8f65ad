/*
 * Checks a user id on the injected dispatcher and returns a Resource. A usable id gives a success
 * holding the current time, and any thrown error is logged and becomes an error Resource, so it
 * never reaches the caller.
 */
package com.rallara.consumer.android.main

import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.domain.Resource
import com.rallara.consumer.android.utils.LocationServiceUtils
import com.rallara.consumer.android.utils.SiteHelper
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class LegacyDataRepository(
    private val mobileUIApiClient: MobileUIApiClient,
    private val locationServiceUtils: LocationServiceUtils,
    private val siteHelper: SiteHelper,
    private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        const val ERROR_MESSAGE_FETCH_LEGACY_DATA = "Exception occurred while fetching legacy data"
    }

    internal suspend fun fetchLegacyData(
        userUuid: String?,
        latitude: Double,
        longitude: Double
    ): Resource<Long> = withContext(ioDispatcher) {
        try {
            when {
                // A null, empty or whitespace-only id throws here so that the catch below turns it
                // into the error result.
                userUuid.isNullOrBlank() -> throw DomainException.malformedUserId()
                else -> {
                    // The success value is the current time as epoch milliseconds.
                    return@withContext Resource.success(Instant.now().toEpochMilli())
                }
            }
        } catch (throwable: Throwable) {
            // Catching Throwable means every failure, including the malformed-id case, gets the
            // same fixed message.
            Timber.e(throwable, ERROR_MESSAGE_FETCH_LEGACY_DATA)
            return@withContext Resource.error(ERROR_MESSAGE_FETCH_LEGACY_DATA)
        }
    }
}
