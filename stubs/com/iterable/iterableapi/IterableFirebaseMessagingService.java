// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served): tells Iterable's pushes
// (their data carry an "itbl" entry) from others. With no Iterable server behind it, an Iterable
// push is taken (true) and dropped without a notification.
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        handleMessageReceived(this, remoteMessage);
    }

    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey("itbl");
    }
}
