/*
 * A one-argument function object that forwards each route string it receives to the wrapped root
 * navigator's navigateTo method.
 */
package com.rallara.mobile.plugin.patp.presentation.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

private class NavigatorNavigateAction5(
    private val navigator: CoreOfferRootNavigator,
) : (String) -> Unit {
    override fun invoke(route: String) {
        navigator.navigateTo(route)
    }
}
