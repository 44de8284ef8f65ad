/*
 * Handles each broadcast it receives by passing it unchanged to a new AppsFlyer
 * SingleInstallBroadcastReceiver. It then records an app-open-after-install event on the global
 * analytic tracker from the app's dependency provider.
 */
package com.rallara.consumer.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appsflyer.SingleInstallBroadcastReceiver;
import com.rallara.consumer.android.app.App;

public class UpsideInstallListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        SingleInstallBroadcastReceiver afSingleInstallListener = new SingleInstallBroadcastReceiver();
        afSingleInstallListener.onReceive(context, intent);

        App.getDependencyProvider(context).getGlobalAnalyticTracker().trackAppOpenAfterInstall();
    }
}
