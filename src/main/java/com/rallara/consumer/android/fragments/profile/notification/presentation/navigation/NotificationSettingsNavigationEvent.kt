/*
 * Sealed set of navigation events for notification settings; only Back exists.
 */
package com.rallara.consumer.android.fragments.profile.notification.presentation.navigation

internal sealed interface NotificationSettingsNavigationEvent {
    data object Back : NotificationSettingsNavigationEvent
}
