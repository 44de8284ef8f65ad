package com.rallara.mobile.common.api.config

/** Settings that point the API clients at another server than the built-in one. */
interface DevOverrides {
    /** Host, optionally followed by a path, of the server to call; null keeps the default. */
    val baseUrl: String?
}

/**
 * Reads the override from the `rallara.api.baseUrl` system property on each access, without a
 * scheme (for example `localhost:8080`).
 */
class DefaultDevOverrides : DevOverrides {
    override val baseUrl: String?
        get() = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }

    companion object {
        const val BASE_URL_PROPERTY = "rallara.api.baseUrl"
    }
}
