package com.rallara.mobile.common.profile.presentation.notifications

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import n30.NotificationData
import qc.getStore
import vh0.get
import w30.NotificationsComponent

class NotificationsComponentDefault(
    componentContext: ComponentContext,
) : BaseComponentImpl(componentContext), w30.NotificationsComponent {

    /**
     * getStore keeps the store in the instance keeper, so it outlives configuration changes and is
     * created only on first access.
     */
    override val store: NotificationStore = componentContext.instanceKeeper.getStore { get() }

    /**
     * Toggles are forwarded as intents; the store decides the resulting state.
     */
    override fun setNotificationSetting(notificationData: NotificationData) {
        store.accept(NotificationStore.Intent.SetNotificationSetting(notificationData))
    }
}
