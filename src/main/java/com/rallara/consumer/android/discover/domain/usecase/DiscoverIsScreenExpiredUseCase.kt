/*
 * Reports whether the discover screen for a uuid has expired by asking the expiry repository; a
 * Params built without a uuid uses a fixed placeholder id.
 */
package com.rallara.consumer.android.discover.domain.usecase

import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository

class DiscoverIsScreenExpiredUseCase(
    private val expiryRepository: DiscoverOfferExpiryRepository
) : UseCase<DiscoverIsScreenExpiredUseCase.Params, Boolean> {

    override suspend fun invoke(param: Params): Boolean =
        expiryRepository.isScreenExpired(param.uuid)

    @Keep
    data class Params(
        val uuid: String = DISCOVER_NO_ID
    )

    companion object {
        // Default uuid used when Params is created without one.
        private const val DISCOVER_NO_ID = "DISCOVER_NO_ID"
    }

}
