/*
 * A single shared request-builder block whose invocation leaves the HttpRequestBuilder unchanged.
 */
package com.rallara.mobile.common.cashout.data.api

import io.ktor.client.request.HttpRequestBuilder

object NoOpReceiverBlock : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(value: HttpRequestBuilder) {
        // Intentionally left empty
    }
}
