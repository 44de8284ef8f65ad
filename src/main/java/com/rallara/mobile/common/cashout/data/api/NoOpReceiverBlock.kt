package com.rallara.mobile.common.cashout.data.api

import options.RequestOptions

/**
 * Request-options block that leaves the options exactly as given.
 */
object NoOpReceiverBlock : Function1<RequestOptions, Unit> {
    override fun invoke(value: RequestOptions) {
        // Intentionally left empty
    }
}
