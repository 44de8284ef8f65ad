package com.rallara.mobile.common.local.notification.domain.dev

/** Stores the developer settings' notification timings (minutes). */
interface UpdateMockLocalNotificationSettingUseCase {
    suspend operator fun invoke(input: Input)

    data class Input(val enabled: Boolean, val firstSetting: Int, val secondSetting: Int, val thirdSetting: Int)
}
