package com.rallara.consumer.android.discover.data.workmanager

/**
 * Work manager for Discover Post claim
 */
interface DiscoverPostClaimWorkScheduler {

    /**
     * Schedule Notifications based on different intervals
     */
    fun schedulePostClaimNotification(offerUuid: String, contentTitle: String, contentText: String)

    /**
     * Cancel Notifications batch by tag
     */
    fun cancelPostClaimNotifications(tag: String)
}
