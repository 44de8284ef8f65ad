/*
 * Posts notifications through NotificationManagerCompat after making sure the general channel
 * exists. The caller's notification id is used to post, replace and cancel a notification, and it
 * is also the PendingIntent request code, so notifications with different ids keep separate tap
 * intents.
 */
package com.rallara.consumer.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.rallara.consumer.android.R

/**
 * Shows and removes the discovery notifications (the post-claim reminders) in the general
 * channel; nothing is shown while the user has notifications turned off.
 */
class DiscoverNotificationManager(private val context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Tapping the notification opens [claimIntent] and dismisses the notification.
     */
    fun send(claimIntent: Intent, contentTitle: String, contentText: String, notificationId: Int) {
        if (!notificationManager.areNotificationsEnabled()) return
        // Creating a channel whose id already exists only refreshes its name and description, so
        // calling this on every send keeps the channel present.
        createChannel()
        // The id as request code keeps one PendingIntent per notification; FLAG_UPDATE_CURRENT
        // replaces the extras of an earlier intent with the same id, and Android 12 and newer
        // require a mutability flag such as FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, claimIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_notification_icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        try {
            notificationManager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            // The notification permission was revoked after the check above.
        }
    }

    fun clear(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.general_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = context.getString(R.string.general_channel_description)
            // getSystemService with a class argument needs API 23, which the API 26 check above
            // already covers.
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    private companion object {
        const val CHANNEL_ID = "GENERAL_CHANNEL"
    }
}
