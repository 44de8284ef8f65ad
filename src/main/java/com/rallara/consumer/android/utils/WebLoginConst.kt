/*
 * String keys and values for web login: method names, preference keys and prefix, platform key,
 * and UTM tracking parameter names. WEB_LOGIN_UTM_PARAMS groups the six UTM keys into one list so
 * callers can loop over them.
 */
package com.rallara.consumer.android.utils

class WebLoginConst {
    companion object {
        const val LOGIN_METHOD_EMAIL = "email"
        const val LOGIN_METHOD_FACEBOOK = "facebook"
        const val LOGIN_METHOD_APPLE = "apple"
        const val LOGIN_METHOD_GOOGLE = "google"

        const val KEY_WEB_USER_UUID = "user_uuid"
        const val KEY_WEB_LOGIN_LOGIN_METHOD = "login_method"
        const val KEY_WEB_LOGIN_IN_PROGRESS = "web_login_in_progress"
        const val WEB_LOGIN_PREFERENCE_PREFIX = "web_login_"
        const val KEY_WEB_LOGIN_PLATFORM = "Platform"

        // user related tracking parameters
        const val KEY_UTM_TERM = "utm_term"
        const val KEY_UTM_CAMPAIGN = "utm_campaign"
        const val KEY_UTM_CONTENT = "utm_content"
        const val KEY_UTM_SOURCE = "utm_source"
        const val KEY_UTM_MEDIUM = "utm_medium"
        const val KEY_UTM_ID = "utm_id"

        /**
         * Filled in the companion's init block with the UTM keys in the order source, medium,
         * campaign, id, term, content. Any access made before the companion initializes would
         * throw, but the init block runs as soon as the companion loads.
         */
        lateinit var WEB_LOGIN_UTM_PARAMS: List<String>

        init {
            WEB_LOGIN_UTM_PARAMS = listOf(
                KEY_UTM_SOURCE, KEY_UTM_MEDIUM, KEY_UTM_CAMPAIGN, KEY_UTM_ID, KEY_UTM_TERM, KEY_UTM_CONTENT
            )
        }
    }
}
