/*
 * Adapts a lambda to ValueSupplier; every get() calls the lambda again and caches nothing.
 */
package com.rallara.consumer.android.auth

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.BootstrapUserRequest

class BootstrapUserRequestSupplier(
        private val supplier: () -> BootstrapUserRequest
): ValueSupplier<BootstrapUserRequest> {
    override fun get(): BootstrapUserRequest = supplier()
}
