package com.rallara.mobile.common.api.config

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/** The one HTTP engine of the app, built on first use. */
object HttpEngineProvider {
    val engine: HttpClientEngine by lazy { OkHttp.create() }
}
