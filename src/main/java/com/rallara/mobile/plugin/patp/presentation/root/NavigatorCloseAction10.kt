/*
 * A no-argument function object that closes the wrapped root navigator each time it is invoked.
 */
package com.rallara.mobile.plugin.patp.presentation.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class NavigatorCloseAction10(
    private val navigator: CoreOfferRootNavigator,
) : () -> Unit {
    override fun invoke() {
        navigator.close()
    }
}
