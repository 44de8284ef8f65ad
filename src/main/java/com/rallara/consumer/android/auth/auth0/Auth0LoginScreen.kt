/*
 * Maps a string value onto one of three login screen variants by exact, case-sensitive comparison;
 * an unknown value is reported to crash logging and comes back as null.
 */
package com.rallara.consumer.android.auth.auth0

import com.rallara.consumer.android.utils.CrashlyticsHelper

enum class Auth0LoginScreen(val value: String) {
    UNIVERSAL("universal"),
    NATIVE("native"),
    NATIVE_V2("native_v2");

    companion object {
        fun fromValue(value: String): Auth0LoginScreen? {
            val result = values().firstOrNull { it.value == value }
            if (result == null) {
                CrashlyticsHelper.logExceptionWithMessage("Unknown Auth0LoginScreen value!" +
                    "Check Optimizely is configured with a supported value for LoginScreenVariation FF")
            }
            return result
        }
    }
}
