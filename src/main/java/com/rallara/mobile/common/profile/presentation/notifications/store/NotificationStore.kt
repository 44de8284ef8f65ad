/*
 * Declares the MVI store contract for notification settings: one serializable intent carries a
 * setting to save, the state holds the list of notification items, and no labels are emitted.
 */
package com.rallara.mobile.common.profile.presentation.notifications.store

import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import java.io.Serializable

interface NotificationStore :
    MviStore<NotificationStore.Intent, NotificationStore.State, Nothing> {

    sealed interface Intent : Serializable {
        data class SetNotificationSetting(
            val notificationData: NotificationSetting
        ) : Intent
    }

    data class State(
        val notificationItems: List<NotificationItem>
    ) : Serializable
}
