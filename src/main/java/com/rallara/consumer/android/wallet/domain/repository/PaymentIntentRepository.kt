/*
 * Declares suspending operations that fetch payment-method intents and post payment requests, so
 * every call must run inside a coroutine.
 */
package com.rallara.consumer.android.wallet.domain.repository

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.model.PaymentResponseModel

interface PaymentIntentRepository {
    suspend fun getAddPaymentMethodIntent(): PaymentMethodIntentModel

    /**
     * Takes the uuid of the payment method that the intent is for.
     */
    suspend fun getVerifyPaymentMethodIntent(paymentMethodUuid: String): PaymentMethodIntentModel

    suspend fun postUserPwgcPaymentRequest(
        amount: String,
        offerUuid: String,
        siteUuid: String,
        paymentMethodUuid: String,
    ): PaymentResponseModel

    /**
     * Unlike postUserPwgcPaymentRequest, this call takes no amount argument.
     */
    suspend fun postUserAuthHoldPaymentRequest(
        offerUuid: String,
        siteUuid: String,
        paymentMethodUuid: String
    ): PaymentResponseModel
}
