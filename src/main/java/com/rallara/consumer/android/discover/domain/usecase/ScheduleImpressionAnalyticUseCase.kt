/*
 * Asks the impression repository to schedule an impression analytic, running that call on the
 * injected dispatcher instead of the caller's context.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferImpressionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ScheduleImpressionAnalyticUseCase(
    private val impressionRepository: DiscoverOfferImpressionRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit> {

    override suspend fun invoke(param: Unit) {
        // The switch to ioDispatcher lasts only for the repository call, and the caller resumes on
        // its own context afterward; the Unit param carries no data.
        withContext(ioDispatcher) {
            impressionRepository.scheduleImpressionAnalytic()
        }
    }
}
