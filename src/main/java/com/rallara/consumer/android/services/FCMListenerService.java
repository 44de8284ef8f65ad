/*
 * Receives Firebase push messages and token refreshes. onMessageReceived copies the message data
 * into Intent extras and lets handlePushNotification pick one of three app paths from string keys.
 * Only when it declines does Iterable get the message, and only when Iterable also declines does
 * Mixpanel show it. The handlers read shared process state from App: the foreground flag put into
 * each notification intent, the analytics tracker and the notification preferences. onNewToken
 * logs a masked token and passes it to Utils through an Rx chain whose errors go to logTokenError.
 */
package com.rallara.consumer.android.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.common.base.Optional;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.iterable.iterableapi.IterableFirebaseMessagingService;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.rallara.consumer.android.MaskKt;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.NotificationUtil;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.quadtree.QTUtils;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Incoming remote FCM Message Handling.
 */
public class FCMListenerService extends FirebaseMessagingService {

    /**
     * These keys are read with Bundle.getString from the message data, and cashBack is parsed as a
     * JSON object whose "value" field holds the amount.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_BODY = "body";
    private static final String KEY_CASH_BACK = "cashBack";
    private static final String KEY_VALUE = "value";
    private static final String KEY_NOTIFICATION_TYPE = "notificationType";
    private static final String KEY_INACTIVE_USER_NOTIFICATION = "inactiveUserNotification";
    /**
     * The inactive-user marker counts only when its string equals "1" exactly, so "true" or "2" do
     * not match.
     */
    private static final String INACTIVE_USER_NOTIFICATION_PARAMETER_VALUE = "1";

    /**
     * Records the amount with the analytics tracker, then posts at once with no preference check
     * or delay, unlike the earnings path. The title carries the amount formatted by
     * Utils.formatBalance.
     */
    private void handleCashBackPushNotification(Context context, double cashBack, String notificationType) {
        Timber.d("Handling cash back push notification");

        App.getAnalyticTracker(context).trackCashBackNotificationReceived(cashBack);

        NotificationUtil.send(context, MainActivity.getCashBackIntent(context, cashBack, notificationType, App.isInForeground),
                context.getString(R.string.received_amount_cash_back, Utils.formatBalance(cashBack)),
                context.getString(R.string.your_offer_was_successfully_processed));
    }

    private void handleEarningsCashBackPushNotification(Context context, String notificationType, String message) {
        Timber.d("Handling earnings cash back push notification");

        String title = context.getString(R.string.app_name);

        // Each earnings type is shown only when its own preference is on: OFFER_EARNINGS,
        // REFERRAL_NETWORK_EARNINGS or REFERRER_EARNINGS. Any other type, or a disabled setting,
        // is dropped with nothing shown.
        if ((App.getPrefsManager().getNotificationSettingEarningsCashBackFromOffers() &&
                "OFFER_EARNINGS".equals(notificationType)) ||
                (App.getPrefsManager().getNotificationSettingEarningsCashBackFromReferrals() &&
                        "REFERRAL_NETWORK_EARNINGS".equals(notificationType)) ||
                (App.getPrefsManager().getNotificationSettingEarningsCashBackFromReferrer() &&
                        "REFERRER_EARNINGS".equals(notificationType))) {

            // A positive delay hands the notification to scheduled work under a fresh id, and zero
            // or a negative value posts it now. For example, a delay of 0 goes straight to
            // NotificationUtil.send.
            long delayForShowingPushNotification = Utils.getDelayForShowingCashBackPushNotification();
            if (delayForShowingPushNotification > 0)
                Utils.scheduleCashBackNotificationWork(context, Utils.getNextNotificationId(),
                        1, notificationType, title,
                        message, delayForShowingPushNotification, App.isInForeground);
            else
                NotificationUtil.send(context, MainActivity.getEarningsCashBackIntent(context, notificationType, App.isInForeground),
                        title, message);
        }
    }

    /**
     * Only logs and shows nothing, yet the caller still reports the message as handled, so it
     * never reaches Iterable or Mixpanel.
     */
    private void handleInactiveUserPushNotification(Context context) {
        Timber.d("Handling inactive user push notification");
    }

    /**
     * Returns true whenever the extras carry a non-empty cashBack, both type and body, or the
     * inactive-user flag, even if nothing ends up shown. Returns false for a null bundle or when
     * none of these markers is present.
     */
    private boolean handlePushNotification(Context context, Intent intent) {
        Bundle data = intent.getExtras();

        if (data != null) {
            String notificationType = data.getString(KEY_NOTIFICATION_TYPE);
            String cashBack = data.getString(KEY_CASH_BACK);
            String type = data.getString(KEY_TYPE);
            String body = data.getString(KEY_BODY);
            String inactiveUserNotification = data.getString(KEY_INACTIVE_USER_NOTIFICATION);

            Timber.d("Push notification: parsed %s = %s", KEY_NOTIFICATION_TYPE, notificationType);
            Timber.d("Push notification: parsed %s = %s", KEY_CASH_BACK, cashBack);
            Timber.d("Push notification: parsed %s = %s", KEY_TYPE, type);
            Timber.d("Push notification: parsed %s = %s", KEY_BODY, body);
            Timber.d("Push notification: parsed %s = %s", KEY_INACTIVE_USER_NOTIFICATION, inactiveUserNotification);

            // Both type and body must be non-empty, so type alone does not qualify.
            boolean isEarningsCashBackPushNotification = !TextUtils.isEmpty(type) && !TextUtils.isEmpty(body);
            boolean isInactiveUserNotification =
                    !TextUtils.isEmpty(inactiveUserNotification) && INACTIVE_USER_NOTIFICATION_PARAMETER_VALUE.equals(inactiveUserNotification);

            if (!TextUtils.isEmpty(cashBack) || isEarningsCashBackPushNotification || isInactiveUserNotification) {
                double cashBackValue;
                // cashBack is parsed here even when only another marker was present. An absent or
                // malformed value lands in the catch and becomes 0: {"value": 2.5} gives 2.5, but
                // a missing cashBack gives 0.
                try {
                    JSONObject valueJson = new JSONObject(cashBack);
                    cashBackValue = valueJson.getDouble(KEY_VALUE);
                } catch (Exception e) {
                    Timber.w(e, "Can't parse cash back value for push notification");
                    cashBackValue = 0d;
                }

                boolean isCashBackPushNotification = QTUtils.doubleGrater(cashBackValue, 0d);
                // Branch order sets priority, so a message with both a cash-back amount and
                // type/body takes only the cash-back path. A cashBack of {"value": 0} with no
                // other marker matches no branch yet still returns true.
                if (isCashBackPushNotification) {
                    handleCashBackPushNotification(context, cashBackValue, notificationType);
                } else if (isEarningsCashBackPushNotification) {
                    handleEarningsCashBackPushNotification(context, type, body);
                } else if (isInactiveUserNotification) {
                    handleInactiveUserPushNotification(context);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * These toast helpers have the shape of Rx consumers and do not read the Optional argument.
     * Their message names the notification type and, for cash back, the formatted amount.
     */
    private static void showCashBackToast(Context context, String notificationType, double cashBackValue,
                                          Optional<Object> nullResult) throws Exception {
        Utils.showCustomToast(context, "Push " + notificationType + " for cash back " +
                Utils.formatBalance(cashBackValue), Toast.LENGTH_LONG);
    }

    private static void showEarningsCashBackToast(Context context, String notificationType, Optional<Object> nullResult)
            throws Exception {
        Utils.showCustomToast(context, "Push " + notificationType + " for earnings cash back",
                Toast.LENGTH_LONG);
    }

    private static void showInactiveUserToast(Context context, Optional<Object> nullResult) throws Exception {
        Utils.showCustomToast(context, "Push for inactive user", Toast.LENGTH_LONG);
    }

    /**
     * Error consumer for the token-update chain in onNewToken.
     */
    private static void logTokenError(Throwable error) throws Exception {
        Timber.e(error);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The data is copied into a fresh Intent so handlePushNotification can read it as string
        // extras.
        Intent intent = new Intent();
        intent.putExtras(remoteMessage.toIntent());
        final boolean wasHandledByApp = handlePushNotification(this, intent);
        if (wasHandledByApp)
            return;

        // The return value is taken as whether Iterable consumed the message, and if so Mixpanel
        // is skipped.
        boolean handledByIterableIfNecessary = IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage);
        if (handledByIterableIfNecessary)
            return;

        // A separate Intent is built for Mixpanel, which gets every message that neither handler
        // above took.
        Intent mixpanelIntent = new Intent();
        mixpanelIntent.putExtras(remoteMessage.toIntent());
        MixpanelFCMMessagingService.showPushNotification(this, mixpanelIntent);
    }

    @Override
    public void onNewToken(String regToken) {
        super.onNewToken(regToken);
        try {
            Timber.d("Got new FirebaseInstanceId token = %s", MaskKt.mask(regToken));
            // The token handling runs in the subscriber of RxUtils.async, and any error it raises
            // goes to logTokenError instead of out of this callback.
            RxUtils.async(() -> null)
                    .subscribe(nothing -> Utils.handleFirebaseInstanceIdTokenUpdateOrRetrieval(this, regToken),
                            FCMListenerService::logTokenError);
        } catch (Throwable throwable) {
            // Catches anything thrown while setting up the chain, so the failure is logged rather
            // than propagated from onNewToken.
            Timber.e(throwable);
        }
    }
}
