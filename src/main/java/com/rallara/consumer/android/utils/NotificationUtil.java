package com.rallara.consumer.android.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.notification.NotificationChannelFactory;

import androidx.core.app.TaskStackBuilder;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

/**
 * Posts on the single general channel; every call to send uses a new notification ID, so
 * notifications never replace each other.
 */
public class NotificationUtil {

    private static final String GENERAL_CHANNEL_ID = "GENERAL_CHANNEL";

    public static final int NOTIFICATION_INTENT_TYPE_NOTIFY = 1;

    public static final int NOTIFICATION_INTENT_TYPE_CLEAR = 2;

    public static void send(Context context, Intent intent, String title, String body) {
        Notification notification = createNotification(context, intent, title, body);
        int notificationId = Utils.getNextNotificationId();
        notify(context, notification, notificationId);
    }

    /**
     * @param context - context
     * @param intent  - intent to be executed when the notification is clicked
     * @param title   - title text notification
     * @param body    - body text notification
     * @return - customized notification
     */
    public static Notification createNotification(Context context, Intent intent, String title, String body) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // Adds MainActivity's manifest parents (it declares none) beneath the given intent, which
        // opens MainActivity itself, so that screen is the task's root.
        taskStackBuilder.addParentStack(new ComponentName(context, MainActivity.class));
        taskStackBuilder.addNextIntent(intent);
        // API 31+ requires an explicit mutability flag in addition to FLAG_UPDATE_CURRENT.
        int flags = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // The root intent starts a fresh task on top of home. Request code 0 is shared by all
        // notifications; FLAG_UPDATE_CURRENT refreshes a matching earlier PendingIntent with the
        // latest extras.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, flags);
        return build(context, pendingIntent, title, body);
    }

    /**
     * @param context       - context
     * @param pendingIntent - pendingIntent to be executed when the notification is clicked
     * @param title         - title text notification
     * @param body          - body text notification
     * @return - customized notification
     */
    private static Notification build(Context context,
                                      PendingIntent pendingIntent,
                                      String title,
                                      String body) {
        Builder builder = new Builder(context, GENERAL_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_app_notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon_launcher_foreground));
        builder.setContentTitle(title);
        builder.setContentText(body);
        BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.bigText(body);
        builder.setStyle(bigTextStyle);
        builder.setContentIntent(pendingIntent);
        // Dismisses the notification when it is tapped.
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_ALL);
        return builder.build();
    }

    public static void notify(Context context,
                              Notification notification,
                              int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Before API 24 there is no way to query whether notifications are enabled, so they are
        // assumed on.
        boolean enabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enabled = notificationManager.areNotificationsEnabled();
        }
        if (!enabled) {
            return;
        }

        // The channel is created just before each post because on API 26+ a post to an
        // unregistered channel is dropped; re-creating an existing channel is harmless.
        createNotificationChannel(context);
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Does nothing while notifications are disabled, so anything already shown stays until they
     * are enabled again.
     */
    public static void clearAll(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean enabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enabled = notificationManager.areNotificationsEnabled();
        }
        if (!enabled) {
            return;
        }
        notificationManager.cancelAll();
    }

    public static void clear(Context context, int id) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean enabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enabled = notificationManager.areNotificationsEnabled();
        }
        if (!enabled) {
            return;
        }
        notificationManager.cancel(id);
    }

    static void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.general_channel_name);
            String description = context.getString(R.string.general_channel_description);
            NotificationChannel channel = NotificationChannelFactory.create(name);
            channel.setDescription(description);
            // Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
