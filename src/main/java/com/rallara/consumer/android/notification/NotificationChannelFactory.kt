package com.rallara.consumer.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the app's general notification channel (the one every legacy notification is posted on)
 * with the given visible name and default importance.
 */
object NotificationChannelFactory {

    const val GENERAL_CHANNEL_ID = "GENERAL_CHANNEL"

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(name: String): NotificationChannel =
        NotificationChannel(GENERAL_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
