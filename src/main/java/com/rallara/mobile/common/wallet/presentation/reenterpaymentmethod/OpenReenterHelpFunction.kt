/*
 * Adapts the navigator's reenter-help navigation into a plain no-argument function, so it can be
 * passed directly wherever a click handler is expected.
 */
package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod

import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator

internal class OpenReenterHelpFunction(private val navigator: AddPaymentMethodNavigator) : () -> Unit {

    override operator fun invoke() {
        navigator.openReenterHelp()
    }

}
