package com.rallara.mobile.common.wallet.data.api

import io.ktor.client.request.HttpRequestBuilder

// Default configuration block that leaves the receiver unchanged.
val NoOpReceiverAction: HttpRequestBuilder.() -> Unit = {}
