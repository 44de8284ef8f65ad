/*
 * Wires the notifications screen to a NotificationStore. The component gets the store from the
 * component's instance keeper and turns each setting change from the UI into a
 * SetNotificationSetting intent.
 */
package com.rallara.mobile.common.profile.presentation.notifications

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.rallara.mobile.common.profile.domain.model.NotificationSetting as NotificationData
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import org.koin.core.component.get

class NotificationsComponentDefault(
    componentContext: ComponentContext,
) : BaseComponentImpl<NotificationStore.Intent, NotificationStore.State, Nothing, NotificationStore>(componentContext), NotificationsComponent {

    /**
     * The factory lambda resolves the store through Koin and runs only when the instance keeper
     * does not already hold a store.
     */
    override val store: NotificationStore = componentContext.instanceKeeper.getStore { get() }

    override fun createStore(): NotificationStore = store

    override fun setNotificationSetting(notificationData: NotificationData) {
        store.accept(NotificationStore.Intent.SetNotificationSetting(notificationData))
    }
}
