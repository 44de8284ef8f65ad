package com.rallara.stuffing.bindings

import android.content.res.Configuration

/**
 * An application-like object: it gets the Application's lifecycle calls forwarded to it by
 * [BaseApplication], without being an Application itself.
 */
interface ApplicationInterface {
    fun onCreate()

    fun onLowMemory() {}

    fun onTrimMemory(level: Int) {}

    fun onTerminate() {}

    fun onConfigurationChanged(newConfig: Configuration) {}
}
