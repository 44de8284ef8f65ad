/*
 * Builds a fixed set of attributes once, at construction, and hands out copies of it on request.
 * The map holds the OS name, the app version as text and as a number, and a LastSeen timestamp.
 */
package com.rallara.consumer.android.optimizely.attribute.user

import com.rallara.consumer.android.optimizely.attribute.OptimyzelyAttributesDataSource
import java.util.Date
import java.util.HashMap

class OptimizelyDefaultUserAttributes : OptimyzelyAttributesDataSource {

    companion object {
        const val ANDROID_APP_VERSION_INT_KEY = "AndroidAppVersionInt" //Android app version number in numeric format
        const val ANDROID_APP_VERSION_KEY = "AndroidAppVersion" //Android app version
        const val ANDROID_OS_VAL = "Android"
        const val OS_KEY = "OS"
        const val LAST_SEEN_KEY = "LastSeen"
        const val DEVICE_ID = "deviceId"
    }

    private val defaultAttributes = HashMap<String, Any>()

    init {
        defaultAttributes[OS_KEY] = ANDROID_OS_VAL
        defaultAttributes[ANDROID_APP_VERSION_KEY] = "8.54"
        defaultAttributes[ANDROID_APP_VERSION_INT_KEY] = 85401
        // Date() is evaluated once in init, so LastSeen is the construction time and does not
        // change between getAttributes calls.
        defaultAttributes[LAST_SEEN_KEY] = Date()
    }

    /**
     * A fresh HashMap is returned each time, so callers cannot change the shared defaults.
     */
    override fun getAttributes(): Map<String, Any> = HashMap(defaultAttributes)
}
