/*
 * Lets callers switch screenshot blocking on and off per activity.
 */
package com.rallara.consumer.android.utils

import android.app.Activity

interface ScreenshotProtector {
    fun startPreventingScreenshots(activity: Activity)
    fun endPreventingScreenshots(activity: Activity)
}
