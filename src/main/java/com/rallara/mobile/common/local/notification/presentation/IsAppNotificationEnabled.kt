package com.rallara.mobile.common.local.notification.presentation

import android.os.Build

/**
 * Decides whether OS-level notifications for the app are not in a globally disabled state.
 * Before Android N, or without a NotificationManager, they count as enabled.
 */
internal class IsAppNotificationEnabled(
    private val manager: LocalNotificationManagerImpl
) : () -> Boolean {
    override fun invoke(): Boolean {
        val notificationManager = manager.notificationManager
        // Checks short-circuit in order, so areNotificationsEnabled is only called on API N or
        // later with a non-null manager.
        return manager.sdkInt < Build.VERSION_CODES.N || notificationManager == null || notificationManager.areNotificationsEnabled()
    }
}
