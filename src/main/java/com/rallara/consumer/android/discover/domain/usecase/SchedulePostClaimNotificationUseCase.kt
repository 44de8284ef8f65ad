/*
 * Schedules post-claim notifications for one offer by passing the offer uuid, title and text from
 * a single params object to the notification repository.
 */
package com.rallara.consumer.android.discover.domain.usecase

import androidx.annotation.Keep
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository

class SchedulePostClaimNotificationUseCase(
    private val discoverPostClaimNotificationRepository: DiscoverPostClaimNotificationRepository
) : UseCase<SchedulePostClaimNotificationUseCase.Params, Unit> {


    override suspend fun invoke(param: Params) {
        // The repository takes the uuid first and then title and text, which differs from the
        // field order in Params, so keep this mapping by name.
        discoverPostClaimNotificationRepository.schedulePostClaimNotifications(
            param.offerUuid,
            param.contentTitle,
            param.contentText
        )
    }

    @Keep
    data class Params(
        val contentTitle: String,
        val contentText: String,
        val offerUuid: String
    )
}
