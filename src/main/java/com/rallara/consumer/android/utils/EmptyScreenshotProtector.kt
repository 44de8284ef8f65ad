/*
 * Implements ScreenshotProtector with empty start and end methods, so calls leave the activity
 * unchanged.
 */
package com.rallara.consumer.android.utils

import android.app.Activity

class EmptyScreenshotProtector : ScreenshotProtector {
    override fun startPreventingScreenshots(activity: Activity) {}
    override fun endPreventingScreenshots(activity: Activity) {}
}
