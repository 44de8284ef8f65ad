/*
 * Starts linger tracking of an offer impression: the caller passes an offer UUID and impression
 * type, and the repository gets an OfferImpression stamped with the current time. The repository
 * call runs on the injected dispatcher, so a main-thread coroutine can await invoke.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.domain.model.OfferImpression
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferImpressionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StartTrackOfferImpressionUseCase(
    private val impressionRepository: DiscoverOfferImpressionRepository,
    private val ioDispatcher: CoroutineDispatcher
): UseCase<StartTrackOfferImpressionUseCase.Params, Unit> {

    override suspend fun invoke(param: Params) {
        withContext(ioDispatcher) {
            impressionRepository.startLingerTracking(
                OfferImpression(
                    param.offerUuid,
                    param.impressionType,
                    System.currentTimeMillis()
                )
            )
        }
    }

    data class Params(
        val offerUuid: String,
        val impressionType: ImpressionType
    )
}
