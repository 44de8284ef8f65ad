/*
 * Spinner click handler that only logs, so taps do nothing.
 */
package com.rallara.mobile.common.design.components.loading

import timber.log.Timber

internal object LoadingSpinnerBlockUserInteraction : () -> Unit {
    override fun invoke() {
        Timber.d("Block user interaction")
    }
}
