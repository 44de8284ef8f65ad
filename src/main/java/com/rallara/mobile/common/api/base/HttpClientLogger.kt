package com.rallara.mobile.common.api.base

import com.rallara.mobile.common.util.logging.Logger

/** Sends the HTTP client's log lines to the app's log. */
class HttpClientLogger : io.ktor.client.plugins.logging.Logger {
    override fun log(message: String) {
        Logger.d(message)
    }
}
