package com.rallara.mobile.common.api.config

import io.ktor.http.URLProtocol

/**
 * Where the app's backend services live. Each service is reached at `<base>/<path>`; the base
 * comes from [DevOverrides] (the `rallara.api.baseUrl` setting), else the server on this machine.
 */
object ApiEnvironment {
    /** The server on this machine that serves every service when nothing else is set. */
    const val LOCAL_BASE_URL = "localhost:8080"

    enum class Service(val path: String) {
        Authentication("auth"),
        FeatureFlags("flags"),
        Offers("offers"),
        Cashout("cashout"),
        Wallet("wallet"),
        Pwgc("pwgc"),
        Patp("patp"),
    }

    /**
     * The protocol to reach a base URL with: HTTPS, but plain HTTP for a server on this machine
     * (the stand-in that [LOCAL_BASE_URL] and the tests point at).
     */
    fun protocol(baseUrl: String): URLProtocol =
        if (baseUrl.substringBefore('/').substringBefore(':') in LOCAL_HOSTS) URLProtocol.HTTP else URLProtocol.HTTPS

    private val LOCAL_HOSTS = setOf("localhost", "127.0.0.1")

    /** The base URL (host, optionally followed by a path) of the given service. */
    fun baseUrl(service: Service, overrides: DevOverrides): String {
        val base = overrides.baseUrl?.trimEnd('/') ?: LOCAL_BASE_URL
        return "$base/${service.path}"
    }
}
