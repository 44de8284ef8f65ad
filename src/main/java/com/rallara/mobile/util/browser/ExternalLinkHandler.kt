package com.rallara.mobile.util.browser

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

/** Opens web links for the host activity, in the browser's custom tab. */
interface ExternalLinkHandler {
    /** Connects to the browser ahead of the first link, so that it opens faster. */
    fun init()

    fun openUrl(url: String)
}

class AndroidExternalLinkHandler(private val activity: Activity) : ExternalLinkHandler {
    override fun init() {
        // No browser with custom tabs on the device: links still open, in a plain browser view.
        val browserPackage = CustomTabsClient.getPackageName(activity, null) ?: return
        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0L)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        if (!CustomTabsClient.bindCustomTabsService(activity, browserPackage, connection)) return
        activity.application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(destroyed: Activity) {
                    if (destroyed !== activity) return
                    activity.unbindService(connection)
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }

                override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(started: Activity) {}

                override fun onActivityResumed(resumed: Activity) {}

                override fun onActivityPaused(paused: Activity) {}

                override fun onActivityStopped(stopped: Activity) {}

                override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
            },
        )
    }

    override fun openUrl(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }
}
