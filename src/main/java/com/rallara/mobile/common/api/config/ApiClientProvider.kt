package com.rallara.mobile.common.api.config

/** Gives a REST client the base URL (host, optionally followed by a path) of its service. */
fun interface ApiClientProvider {
    suspend operator fun invoke(params: Unit): String
}

/** The base URL of one [ApiEnvironment.Service], read anew on every call. */
class ApiClientProviderImpl(
    private val service: ApiEnvironment.Service,
    private val devOverrides: DevOverrides,
) : ApiClientProvider {
    override suspend fun invoke(params: Unit): String = ApiEnvironment.baseUrl(service, devOverrides)
}
