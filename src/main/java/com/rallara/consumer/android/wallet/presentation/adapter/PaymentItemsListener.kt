/*
 * Callback that receives the full payment item list after an update.
 */
package com.rallara.consumer.android.wallet.presentation.adapter

import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem

interface PaymentItemsListener {

    fun onPaymentItemsUpdated(currentList: List<PaymentListItem>)
}
