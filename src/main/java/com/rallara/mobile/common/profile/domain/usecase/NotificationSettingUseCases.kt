package com.rallara.mobile.common.profile.domain.usecase

import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import com.rallara.mobile.common.profile.domain.model.NotificationType
import com.rallara.mobile.common.storage.KeyValueStore
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Every kind of notification with whether it is on (on until the user turns it off). */
interface GetStoredNotificationSettingsUseCase : SuspendAction<Unit, List<NotificationSetting>>

/** Turns one kind of notification on or off. */
interface SetNotificationSettingUseCase : SuspendAction<NotificationSetting, Unit>

class GetStoredNotificationSettingsUseCaseImpl(private val store: KeyValueStore) : GetStoredNotificationSettingsUseCase {
    override suspend fun invoke(param: Unit): List<NotificationSetting> =
        NotificationType.entries.map { NotificationSetting(it, store.getInt(it.key()) != 0) }
}

class SetNotificationSettingUseCaseImpl(private val store: KeyValueStore) : SetNotificationSettingUseCase {
    override suspend fun invoke(param: NotificationSetting) = store.putInt(param.data.key(), if (param.isEnabled) 1 else 0)
}

private fun NotificationType.key() = "notificationSetting_$name"
