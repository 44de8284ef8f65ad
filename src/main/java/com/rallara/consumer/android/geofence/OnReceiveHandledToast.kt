/*
 * When run, shows a short toast reading "onReceive: handled" using the application context.
 */
package com.rallara.consumer.android.geofence

import android.widget.Toast

import com.rallara.consumer.android.app.App

internal object OnReceiveHandledToast : Runnable {
    override fun run() {
        Toast.makeText(App.getContext(), "onReceive: ${"handled"}", Toast.LENGTH_SHORT).show()
    }
}
