/*
 * Decides whether a failed request's URL belongs to a fixed list of third-party hosts whose errors
 * may be ignored; null, blank, unparsable or host-less URLs count as not ignorable.
 */
package com.rallara.consumer.android.utils

import timber.log.Timber
import java.net.URI

class NetworkErrorUriChecker {

    @Suppress("FunctionOnlyReturningConstant")
    fun errorOriginatesFromIgnorableDomain(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }

        // URI.create throws IllegalArgumentException on bad syntax; that case is logged and
        // treated as not ignorable.
        val uri = try {
            URI.create(url)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Unable to parse URL into URI: \"$url\"")
            null
        }

        // A host matches when it equals a listed domain or ends in a dot plus that domain,
        // ignoring case. A subdomain therefore matches, but a longer name without the dot does
        // not.
        return uri?.host.takeIf { !it.isNullOrBlank() }
            ?.let { host ->
                val encounteredErrorFromIgnorableHostDomain = HOSTS_TO_IGNORE
                    .any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }

                if (encounteredErrorFromIgnorableHostDomain) {
                    Timber.d("Encountered error from ignorable URL: \"$url\"")
                }

                encounteredErrorFromIgnorableHostDomain
            }
            ?: false
    }

    companion object {
        private val HOSTS_TO_IGNORE = listOf(
            "facebook.com",
            "google.com",
            "google-analytics.com",
            "twitter.com"
        )
    }
}
