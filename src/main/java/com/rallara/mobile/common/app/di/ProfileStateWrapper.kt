package com.rallara.mobile.common.app.di

import com.rallara.mobile.common.profile.domain.model.NotificationType
import com.rallara.mobile.common.profile.domain.usecase.GetStoredNotificationSettingsUseCase
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Whether the profile's claimed offers notifications are on, read from its stored settings. */
class ProfileStateWrapper(
    private val getStoredNotificationSettingsUseCase: GetStoredNotificationSettingsUseCase,
) : SuspendAction<Unit, Boolean> {
    override suspend fun invoke(param: Unit): Boolean =
        getStoredNotificationSettingsUseCase(Unit).first { it.data == NotificationType.CLAIMED_OFFERS }.isEnabled
}
