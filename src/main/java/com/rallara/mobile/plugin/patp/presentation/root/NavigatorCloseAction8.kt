/*
 * Adapts the root navigator's close call to a plain () -> Unit callback that takes no arguments.
 */
package com.rallara.mobile.plugin.patp.presentation.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class NavigatorCloseAction8(
    private val navigator: CoreOfferRootNavigator,
) : () -> Unit {
    override fun invoke() {
        navigator.close()
    }
}
