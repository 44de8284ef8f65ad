/*
 * Carries out one scheduled claimed offer notification action from WorkManager input data. An
 * intent type of 1 may post a notification that opens MainActivity's claimed offer intent, 2
 * clears the notification with the given id, and other values do nothing. Every path that finishes
 * returns success.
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

public class ClaimedOfferScheduledNotificationsWorker extends Worker {
    public ClaimedOfferScheduledNotificationsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Timber.d("Started doing claimed offer scheduled notification work, run = %d", getRunAttemptCount());
        final Context context = getApplicationContext();
        final Data data = getInputData();
        // With both defaults, work with empty input clears notification 0.
        final int notificationIntentType = data.getInt("notificationIntentType", 2);
        final int notificationId = data.getInt("notificationId", 0);

        Timber.d("Claimed offer scheduled notification intent offerUuid=%s notificationId=%d, notificationIntentType=%d",
                data.getString("offerUuid"), notificationId, notificationIntentType);

        if (notificationIntentType == 1) {
            // Alarm is delivered
            Timber.d("Scheduled notify notification received: %d", notificationId);

            // Posting needs all three: the app is not in the foreground, the claimed offer setting
            // is on, and this work's id equals the id stored in preferences. For example, if
            // preferences hold 7 and this work carries 5, the notification is logged as ignored
            // and not shown.
            if (!App.isInForeground
                    && App.getPrefsManager().getNotificationSettingClaimedOffers()
                    && App.getPrefsManager().getClaimedOffersNotificationId() == notificationId) {
                // Build notification
                final String contentTitle = data.getString("contentTitle");
                final String contentText = data.getString("contentText");
                final Intent contentIntent = MainActivity.getClaimedOfferIntent(context);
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

        Timber.d("Finished doing claimed offer scheduled notification work SUCCESS");
        return Result.success();
    }
}
