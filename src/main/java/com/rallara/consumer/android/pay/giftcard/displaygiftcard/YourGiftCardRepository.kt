/*
 * Declares one asynchronous fetch of a payment transaction response by transaction id.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import com.rallara.mobile_ui_client.model.PaymentTransactionResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

interface YourGiftCardRepository {
    /**
     * The fetch runs inside the caller's scope, so cancelling that scope also cancels the
     * Deferred.
     */
    fun fetchGiftCardAsync(coroutineScope: CoroutineScope, transactionId: String?): Deferred<PaymentTransactionResponse>
}
