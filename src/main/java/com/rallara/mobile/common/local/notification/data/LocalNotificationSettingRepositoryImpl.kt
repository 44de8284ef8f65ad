/*
 * Resolves local-notification delays in minutes. Each delay comes from the mock repository while
 * it reports notifications enabled, and is otherwise a fixed fallback; enablement is re-checked on
 * every call.
 */
package com.rallara.mobile.common.local.notification.data

import com.rallara.mobile.common.local.notification.domain.LocalNotificationSettingRepository
import com.rallara.mobile.common.local.notification.domain.MockLocalNotificationSettingRepository

class LocalNotificationSettingRepositoryImpl(
    private val mockLocalNotificationSettingRepository: MockLocalNotificationSettingRepository
) : LocalNotificationSettingRepository {

    /**
     * In the disabled case this returns 10 minutes, earlier than the second delay's fallback of
     * 120.
     */
    override suspend fun firstNotificationDelayInMinute(): Int {
        return if(mockLocalNotificationSettingRepository.isNotificationEnabled()) {
            mockLocalNotificationSettingRepository.firstNotificationDelayInMinute()
        } else 10
    }

    /**
     * The fallback of 120 minutes equals two hours.
     */
    override suspend fun secondNotificationDelayInMinute(): Int {
        return if(mockLocalNotificationSettingRepository.isNotificationEnabled()) {
            mockLocalNotificationSettingRepository.secondNotificationDelayInMinute()
        } else 120
    }

    /**
     * The fallback of 1440 minutes equals 24 hours.
     */
    override suspend fun notificationClearingDelayInMinute(): Int {
        return if(mockLocalNotificationSettingRepository.isNotificationEnabled()) {
            mockLocalNotificationSettingRepository.notificationClearingDelayInMinute()
        } else 1440

    }
}
