/*
 * Closed set of actions the wallet list can emit: selecting, deleting or verifying a method, plus
 * two parameterless clicks.
 */
package com.rallara.consumer.android.wallet.presentation.adapter

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

sealed class WalletAdapterAction {

    data class Selection(val paymentMethod: PaymentMethodModel) : WalletAdapterAction()
    /**
     * Deleting needs both ids and the row's list position.
     */
    data class Delete(val cardUuid: String, val paymentMethodUuid: String, val listPosition: Int) : WalletAdapterAction()
    data class Verify(val paymentMethod: PaymentMethodModel) : WalletAdapterAction()
    object DigitalPaymentMethodClick : WalletAdapterAction()
    object Add : WalletAdapterAction()
}
