/*
 * Carries out one scheduled cash back notification action from WorkManager input data. An intent
 * type of 1 may post a notification, 2 clears the notification with the given id, and any other
 * value does nothing. Posting also requires the earnings cash back notification setting to be on.
 * The title, text, type and foreground flag come from the input and go through MainActivity and
 * NotificationUtil. Every path that finishes returns success, so no outcome here asks WorkManager
 * for a retry.
 */
package com.rallara.consumer.android.workers;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.NotificationUtil;

import timber.log.Timber;

public class CashBackScheduledNotificationsWorker extends Worker {
    public CashBackScheduledNotificationsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Timber.d("Started doing cash back scheduled notification work, run = %d", getRunAttemptCount());
        final Context context = getApplicationContext();
        final Data data = getInputData();
        // A missing intent type defaults to 2, so work with empty input clears notification 0
        // rather than posting it.
        final int notificationIntentType = data.getInt("notificationIntentType", 2);
        // A missing id falls back to 0, and that id is then the one posted or cleared.
        final int notificationId = data.getInt("notificationId", 0);
        final String notificationType = data.getString("notificationType");

        Timber.d("Cash back scheduled notification intent type=%s notificationId=%d, notificationIntentType=%d",
                notificationType, notificationId, notificationIntentType);

        if (notificationIntentType == 1) {
            // Alarm is delivered
            Timber.d("Scheduled notify notification received: %d", notificationId);

            if (App.getPrefsManager().getNotificationSettingEarningsCashBackFromOffers()) {
                // Build notification
                final String contentTitle = data.getString("contentTitle");
                final String contentText = data.getString("contentText");
                // Defaults to false when the key is absent. MainActivity uses it together with the
                // notification type to build the intent that opens when the notification is
                // tapped.
                boolean appWasInForeground = data.getBoolean("appWasInForeground", false);
                final Intent contentIntent = MainActivity.getEarningsCashBackIntent(context, notificationType, appWasInForeground);
                final Notification notification = NotificationUtil.createNotification(context, contentIntent, contentTitle, contentText);

                // Notify with notification
                NotificationUtil.notify(context, notification, notificationId);
            } else {
                Timber.d("Ignore scheduled notification");
            }
        } else if (notificationIntentType == 2) {
            // Notification should be cleaned up
            Timber.d("Scheduled clear notification received: %d", notificationId);
            NotificationUtil.clear(context, notificationId);
        }

        Timber.d("Finished doing cash back scheduled notification work SUCCESS");
        return Result.success();
    }
}
