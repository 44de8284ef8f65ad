/*
 * Hands post-claim notification scheduling and cancellation to DiscoverPostClaimWorkScheduler, so
 * domain callers depend only on the repository interface.
 */
package com.rallara.consumer.android.discover.data.repository

import com.rallara.consumer.android.discover.data.workmanager.DiscoverPostClaimWorkScheduler
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository

class DiscoverPostClaimNotificationRepositoryImpl(
    private val discoverPostClaimWorkScheduler: DiscoverPostClaimWorkScheduler,
) : DiscoverPostClaimNotificationRepository {

    override fun schedulePostClaimNotifications(
        offerUuid: String,
        contentTitle: String,
        contentText: String
    ) {
        // The offer id, title and text are passed through as given. Any delay or tagging is
        // decided inside the scheduler.
        discoverPostClaimWorkScheduler.schedulePostClaimNotification(
            offerUuid = offerUuid,
            contentTitle = contentTitle,
            contentText = contentText
        )

    }

    /**
     * Cancels by tag rather than by offer id. The tag must match what the scheduler attached when
     * scheduling.
     */
    override fun cancelPostClaimNotifications(tag: String) {
        discoverPostClaimWorkScheduler.cancelPostClaimNotifications(tag)
    }
}
