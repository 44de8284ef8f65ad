/*
 * Turns one notification request into an Android notification, or removes one. show builds the
 * channel, a tap intent and the notification, then posts it under the id as a tag and a fixed
 * number; cancel removes by the same pair, so show and cancel must be given the same id. Both do
 * nothing when there is no NotificationManager.
 */
package com.rallara.mobile.common.local.notification.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.rallara.consumer.android.R

/**
 * Posts the notifications in the general channel, tagged with their id; tapping one opens its deep
 * link in the app. Nothing is shown while the app's notifications are turned off.
 */
class LocalNotificationManagerImpl(
    private val context: Context,
    val notificationManager: NotificationManager?,
    val sdkInt: Int = Build.VERSION.SDK_INT,
) : LocalNotificationManager {
    /**
     * Built once, from this instance, and called on every show.
     */
    private val isAppNotificationEnabled: () -> Boolean = IsAppNotificationEnabled(this)

    override fun show(id: String, title: String, subtitle: String, deepLink: String) {
        if (notificationManager == null || !isAppNotificationEnabled()) return
        // Notification channels exist only from Android O onward. Creating one that already exists
        // does not make a second channel, so doing it on every show is harmless.
        if (sdkInt >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.general_channel_name), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        // setPackage limits the view intent to this app, so the deep link does not open in another
        // app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName)
        // The id's hash is the request code, so different ids get their own pending intents;
        // FLAG_UPDATE_CURRENT makes a later show with the same id replace the earlier intent.
        val pendingIntent = PendingIntent.getActivity(
            context, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_notification_icon)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // A notification is identified by its tag and number together. Because the number is
        // always the same, a second show with the same id replaces the first one instead of adding
        // another.
        notificationManager.notify(id, NOTIFICATION_ID, notification)
    }

    /**
     * Removes only a notification already posted; scheduled work is cancelled by the scheduler,
     * not here.
     */
    override fun cancel(id: String) {
        notificationManager?.cancel(id, NOTIFICATION_ID)
    }

    /**
     * CHANNEL_ID must be the same in the channel and the builder, or the notification lands in a
     * channel that was never created.
     */
    private companion object {
        const val CHANNEL_ID = "GENERAL_CHANNEL"
        const val NOTIFICATION_ID = 1
    }
}
