package com.rallara.stuffing.lib

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the dynamic app configuration (which app was loaded, at which version code) in its own
 * preferences.
 */
abstract class BaseDynamicAppManager(val context: Context) : DynamicAppManager {
    val preferences: SharedPreferences by lazy(BaseDynamicAppManagerPreferences(this))

    val appVersionCode: Int by lazy(BaseDynamicAppManagerAppVersionCode2(this))

    override fun initialize() {
        preferences.edit()
            .putString(KEY_APP_NAME, appName)
            .putString(KEY_MAIN_ACTIVITY, mainActivityClassName)
            .putInt(KEY_VERSION_CODE, appVersionCode)
            .apply()
    }

    companion object {
        const val KEY_APP_NAME = "appName"
        const val KEY_MAIN_ACTIVITY = "mainActivity"
        const val KEY_VERSION_CODE = "versionCode"
    }
}
