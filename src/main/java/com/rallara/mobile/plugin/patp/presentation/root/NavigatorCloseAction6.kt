/*
 * Function object with no arguments; each invocation calls close on the root navigator it holds.
 */
package com.rallara.mobile.plugin.patp.presentation.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class NavigatorCloseAction6(
    private val navigator: CoreOfferRootNavigator,
) : () -> Unit {
    override fun invoke() {
        navigator.close()
    }
}
