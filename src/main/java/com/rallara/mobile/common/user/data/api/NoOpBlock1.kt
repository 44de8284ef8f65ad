/*
 * Singleton request block that leaves the HttpRequestBuilder unchanged when invoked.
 */
package com.rallara.mobile.common.user.data.api

import io.ktor.client.request.HttpRequestBuilder

object NoOpBlock1 : (HttpRequestBuilder) -> Unit {

    override operator fun invoke(receiver: HttpRequestBuilder) {}
}
