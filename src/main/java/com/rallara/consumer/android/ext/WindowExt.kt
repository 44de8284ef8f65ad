/*
 * Switches the window's status bar between a black background with light icons and the default
 * background color with dark icons; the two functions set opposite values.
 */
package com.rallara.consumer.android.ext

import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.rallara.consumer.android.R

fun Window.setDarkStatusBar() {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
    statusBarColor = ContextCompat.getColor(context, R.color.black)
}

fun Window.setLightStatusBar() {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
    statusBarColor = ContextCompat.getColor(context, R.color.background_default)
}
