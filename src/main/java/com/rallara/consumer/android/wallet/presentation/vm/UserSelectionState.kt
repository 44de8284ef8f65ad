/*
 * Tracks what the user picked in the payment list: a specific payment method, the add-card row, or
 * nothing.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

sealed class UserSelectionState {
    class PaymentSelected(val paymentMethod: PaymentMethodModel) : UserSelectionState()
    data object AddCardSelected : UserSelectionState()
    data object Unselected : UserSelectionState()
}
