package com.rallara.mobile.common.local.notification.domain

/** The post-claim notifications' timings, in minutes. */
interface LocalNotificationSettingRepository {
    suspend fun firstNotificationDelayInMinute(): Int
    suspend fun secondNotificationDelayInMinute(): Int
    suspend fun notificationClearingDelayInMinute(): Int
}

/** Timings set by hand in the developer settings, used while they are enabled. */
interface MockLocalNotificationSettingRepository : LocalNotificationSettingRepository {
    suspend fun isNotificationEnabled(): Boolean
    suspend fun updateSettings(enabled: Boolean, first: Int, second: Int, clearing: Int)
}
