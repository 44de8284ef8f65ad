package com.rallara.mobile.common.api.base

/** The installed app's version name, sent with every request. */
data class AppVersion(val versionName: String) {
    val value: String get() = versionName
}
