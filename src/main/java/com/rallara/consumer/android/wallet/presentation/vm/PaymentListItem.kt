/*
 * Models the rows of the payment methods list. Each row kind passes a fixed view type to the base
 * class, so the adapter can switch on viewType. Only Card rows carry a payment method model.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

sealed class PaymentListItem(val viewType: PaymentMethodViewType) {
    enum class PaymentMethodViewType {
        CARD, GOOGLE_PAY, ADD_CARD
    }

    data object AddCard : PaymentListItem(viewType = PaymentMethodViewType.ADD_CARD)
    class Card(val paymentMethod: PaymentMethodModel) : PaymentListItem(viewType = PaymentMethodViewType.CARD)
    data object GooglePay : PaymentListItem(viewType = PaymentMethodViewType.GOOGLE_PAY)
}
