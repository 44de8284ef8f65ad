package com.rallara.mobile.common.local.notification.domain

/** Posts local notifications later, and removes them. */
interface LocalNotificationScheduler {
    fun handle(request: LocalNotificationRequest)
}

sealed class LocalNotificationRequest

/** Shows a notification with [id] after [delayMs]; tapping it opens [deepLink]. */
data class ScheduleNotification(
    val delayMs: Long,
    val id: String,
    val title: String,
    val subtitle: String,
    val deepLink: String,
) : LocalNotificationRequest()

/** Removes the notifications with [id] after [delayMs]. */
data class ScheduleCancellation(val id: String, val delayMs: Long) : LocalNotificationRequest()

/** Removes the notifications with [id] now, shown or still scheduled. */
data class CancelNotifications(val id: String) : LocalNotificationRequest()
