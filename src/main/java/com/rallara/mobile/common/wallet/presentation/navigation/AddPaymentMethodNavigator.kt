package com.rallara.mobile.common.wallet.presentation.navigation

import com.rallara.mobile.common.cashout.presentation.CashoutDependencies

/** Where the wallet's screens go: adding, re-entering and the help and FAQ screens, and the results they hand back. */
interface AddPaymentMethodNavigator : CashoutDependencies {
    fun openAddPaymentMethod(isAddFleetCardEnabled: Boolean)
    fun onPaymentMethodAdded(paymentMethodUuid: String)
    fun openReenterPaymentMethod(paymentMethodUuid: String)
    fun onPaymentMethodReentered(paymentMethodUuid: String)
    fun openReenterHelp()
    fun openAddFleetCard()
    fun openFleetCardFaq()
}
