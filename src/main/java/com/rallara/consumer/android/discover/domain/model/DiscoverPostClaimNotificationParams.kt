/*
 * Groups the two text strings, numeric id, numeric type and launch Intent that are passed together
 * when building a notification.
 */
package com.rallara.consumer.android.discover.domain.model

import android.content.Intent

data class DiscoverPostClaimNotificationParams(
    val contentTitle: String,
    val contentText: String,
    val notificationId: Int,
    val claimIntent: Intent,
    val notificationType: Int,
)
