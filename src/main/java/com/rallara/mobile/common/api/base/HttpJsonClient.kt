/*
 * Builds a Ktor HttpClient on the given engine with 20-second timeouts, a user agent, JSON content
 * negotiation and logging. The client is built on the first read of instance and then reused.
 */
package com.rallara.mobile.common.api.base

import com.amazonaws.util.VersionInfoUtils
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpJsonClient(
    private val engine: HttpClientEngine,
    json: Json,
    appVersion: AppVersion
) {
    val instance: HttpClient by lazy {
        HttpClient(engine) {
            install(HttpTimeout) {
                // Each timeout is 20000 ms, or 20 seconds: the request timeout bounds the whole
                // call, the others bound connecting and the wait between data packets.
                requestTimeoutMillis = 20000L
                connectTimeoutMillis = 20000L
                socketTimeoutMillis = 20000L
            }
            install(UserAgent) {
                agent = "${VersionInfoUtils.getUserAgent()} ExampleApp/${appVersion.versionName}"
            }
            install(ContentNegotiation) {
                json(json = json, contentType = ContentType.Application.Json)
            }
            install(Logging) {
                logger = HttpClientLogger()
                // At level NONE the logger is installed but is sent no log lines.
                this.level = io.ktor.client.plugins.logging.LogLevel.NONE
            }
        }
    }
}
