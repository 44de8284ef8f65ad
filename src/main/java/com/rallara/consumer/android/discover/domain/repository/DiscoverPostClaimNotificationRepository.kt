/*
 * Declares scheduling post-claim notifications for an offer with a title and text, and cancelling
 * them by tag.
 */
package com.rallara.consumer.android.discover.domain.repository

interface DiscoverPostClaimNotificationRepository {

    fun schedulePostClaimNotifications(
        offerUuid: String,
        contentTitle: String,
        contentText: String
    )

    fun cancelPostClaimNotifications(
        tag: String
    )
}
