/*
 * Holds a shared no-argument callback whose invoke does nothing.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

internal object DiscoveryErrorKtDiscoveryError1 : Function0<Unit> {
    override fun invoke() {
    }
}
