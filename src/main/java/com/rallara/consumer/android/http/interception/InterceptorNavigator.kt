package com.rallara.consumer.android.http.interception

import android.content.Context
import android.content.Intent

/**
 * Leaves the current screen for the app's start screen when an interceptor sees the service is
 * down; the start screen reads [EXTRA_OUTAGE] and shows the outage state.
 */
class InterceptorNavigator(private val context: Context) {

    fun navigateToOutage() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(EXTRA_OUTAGE, true)
        context.startActivity(intent)
    }

    companion object {
        const val EXTRA_OUTAGE = "outage"
    }
}
