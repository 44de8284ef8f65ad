/*
 * Implements ScreenshotProtector by adding or clearing FLAG_SECURE on the activity's window; while
 * the flag is set, Android blocks screenshots of that window.
 */
package com.rallara.consumer.android.utils

import android.app.Activity
import android.view.WindowManager

class RealScreenshotProtector : ScreenshotProtector {
    override fun endPreventingScreenshots(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun startPreventingScreenshots(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

}
