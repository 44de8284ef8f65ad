/*
 * Stops linger tracking for one offer by passing the raw String param to the repository on the
 * injected dispatcher; it is the counterpart of StartTrackOfferImpressionUseCase, which takes the
 * offer UUID as Params.offerUuid.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferImpressionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StopTrackOfferImpressionUseCase(
    private val impressionRepository: DiscoverOfferImpressionRepository,
    private val ioDispatcher: CoroutineDispatcher
): UseCase<String, Unit> {

    override suspend fun invoke(param: String) {
        withContext(ioDispatcher) {
            impressionRepository.stopLingerTracking(param)
        }
    }
}
