/*
 * Turns stored notification settings into switch rows. The reducer handles its one message by
 * replacing the whole row list, so rows follow the order of msg.storedSettings and nothing from
 * the previous list is kept. Each setting's type picks its title and description strings, and its
 * enabled flag becomes the switch.
 */
package com.rallara.mobile.common.profile.presentation.notifications.store

import com.rallara.consumer.android.R
import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import com.rallara.mobile.common.profile.domain.model.NotificationType
import com.arkivanov.mvikotlin.core.store.Reducer
import dev.icerock.moko.resources.StringResource
import java.io.Serializable

/** One row of the notification settings: its kind, texts and switch. */
data class NotificationItem(
    val data: NotificationType,
    val title: StringResource,
    val description: StringResource,
    val isChecked: Boolean,
) : Serializable

/** The stored settings become the screen's rows, in the order of the kinds. */
internal class NotificationReducer : Reducer<NotificationStore.State, NotificationStoreProvider.Msg> {
    /**
     * The when has a single branch because Msg has a single subtype; copy keeps every other field
     * of the state.
     */
    override fun NotificationStore.State.reduce(msg: NotificationStoreProvider.Msg): NotificationStore.State = when (msg) {
        is NotificationStoreProvider.Msg.StoredNotificationSettings -> copy(notificationItems = msg.storedSettings.map { it.toItem() })
    }

    /**
     * This when is used as an expression with no else, so a new NotificationType will not compile
     * until it gets a branch here.
     */
    private fun NotificationSetting.toItem() = when (data) {
        NotificationType.CLAIMED_OFFERS -> item(R.string.notification_setting_claimed_offers_title, R.string.notification_setting_claimed_offers_description)
        NotificationType.EARNINGS_CASH_BACK -> item(R.string.notification_setting_earnings_title, R.string.notification_setting_earnings_description)
        NotificationType.EARNINGS_CASH_BACK_FROM_REFERRER -> item(R.string.notification_setting_referrer_title, R.string.notification_setting_referrer_description)
        NotificationType.GEO -> item(R.string.notification_setting_geo_title, R.string.notification_setting_geo_description)
        NotificationType.MARKETING -> item(R.string.notification_setting_marketing_title, R.string.notification_setting_marketing_description)
    }

    /**
     * Wraps the Android resource ids in StringResource. For example, a GEO setting with isEnabled
     * false gives the geo title and description with the switch off.
     */
    private fun NotificationSetting.item(title: Int, description: Int) =
        NotificationItem(data, StringResource(title), StringResource(description), isEnabled)
}
