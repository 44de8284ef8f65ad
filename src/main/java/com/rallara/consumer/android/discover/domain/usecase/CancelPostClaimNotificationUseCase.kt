/*
 * Cancels post-claim notifications by handing the String parameter to the repository as the tag.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository

class CancelPostClaimNotificationUseCase(
    private val discoverPostClaimNotificationRepository: DiscoverPostClaimNotificationRepository
) : UseCase<String, Unit> {
    override suspend fun invoke(param: String) {
        // No check is made, so an empty or unknown tag reaches the repository unchanged.
        discoverPostClaimNotificationRepository.cancelPostClaimNotifications(param)
    }
}
