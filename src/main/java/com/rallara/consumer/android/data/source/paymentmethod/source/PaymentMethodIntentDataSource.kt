/*
 * Extends the base payment-method source with suspend calls that fetch an intent for adding or
 * verifying a method, register a fleet card from only its first six and last four digits, and post
 * a payment request against a stored method identified by UUID.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.model.PaymentRequestModel
import com.rallara.consumer.android.wallet.domain.model.PaymentResponseModel

interface PaymentMethodIntentDataSource : PaymentMethodDataSource {

    suspend fun getAddPaymentMethodIntent(): PaymentMethodIntentModel

    suspend fun getVerifyPaymentMethodIntent(
        paymentMethodUuid: String
    ): PaymentMethodIntentModel

    suspend fun addFleetCard(
            firstSix: String,
            lastFour: String
    ): PaymentMethodModel

    suspend fun postUserPaymentRequest(
        paymentMethodUuid: String,
        paymentRequestModel: PaymentRequestModel
    ): PaymentResponseModel
}
