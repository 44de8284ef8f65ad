package com.rallara.mobile.common.local.notification.domain.dev

import com.rallara.mobile.common.local.notification.domain.MockLocalNotificationSettingRepository

/**
 * Use case implementation responsible only for delegating to
 * [MockLocalNotificationSettingRepository.updateSettings] with the
 * values specified in the input.
 */
class UpdateMockLocalNotificationSettingUseCaseImpl(
    private val mockLocalNotificationSettingRepository: MockLocalNotificationSettingRepository,
) : UpdateMockLocalNotificationSettingUseCase {
    /**
     * All four values are passed in input order; this class applies no validation or defaults.
     */
    override suspend fun invoke(input: UpdateMockLocalNotificationSettingUseCase.Input) {
        mockLocalNotificationSettingRepository.updateSettings(
            input.enabled,
            input.firstSetting,
            input.secondSetting,
            input.thirdSetting
        )
    }
}
