/*
 * Copies each outgoing request with two extra headers and passes the copy on down the chain.
 * header() replaces any value already set under the same name, so each header is sent once.
 */
package com.rallara.consumer.android.http.interception

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tags every request with the platform and the installed app version, read once from the package.
 */
class AppVersionHeaderInterceptor(context: Context) : CustomInterceptor {

    /**
     * If the version name is missing or the lookup throws, the value is an empty string, so the
     * header is still sent on every request, but empty.
     */
    private val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_PLATFORM, PLATFORM)
                .header(HEADER_APP_VERSION, appVersion)
                .build()
        )

    private companion object {
        const val HEADER_PLATFORM = "X-Platform"
        const val PLATFORM = "android"
        const val HEADER_APP_VERSION = "X-App-Version"
    }
}
