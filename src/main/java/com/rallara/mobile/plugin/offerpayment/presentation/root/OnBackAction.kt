/*
 * Wraps the root navigator's back handling as a no-argument function, so it can be passed where a
 * plain () -> Unit is expected.
 */
package com.rallara.mobile.plugin.offerpayment.presentation.root

import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootNavigator

internal class OnBackAction(
    private val navigator: CoreOfferRootNavigator
) : Function0<Unit> {
    override fun invoke() {
        navigator.onBackPress()
    }
}
