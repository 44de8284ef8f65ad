/*
 * Declares the notification settings screen's component, which exposes its store directly beside a
 * setter that takes a whole NotificationSetting.
 */
package com.rallara.mobile.common.profile.presentation.notifications

import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStore
import com.rallara.mobile.common.util.presentation.component.StatefulComponent

/** The notification settings screen: one switch per kind of notification. */
interface NotificationsComponent : StatefulComponent<NotificationStore.Intent, NotificationStore.State> {
    val store: NotificationStore

    /**
     * Takes the full setting, both its type and its enabled flag.
     */
    fun setNotificationSetting(notificationData: NotificationSetting)
}
