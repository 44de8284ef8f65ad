package com.rallara.mobile.common.api.base

/** The installed app's version name, sent with every request, and its build number. */
data class AppVersion(val versionName: String, val buildNumber: Long = 0) {
    val value: String get() = versionName
}
