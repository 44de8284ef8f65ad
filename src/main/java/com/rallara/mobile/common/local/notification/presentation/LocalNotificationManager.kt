package com.rallara.mobile.common.local.notification.presentation

/** Shows and removes the local notifications that the scheduled work posts, one per [id]. */
interface LocalNotificationManager {
    fun show(id: String, title: String, subtitle: String, deepLink: String)
    fun cancel(id: String)
}
