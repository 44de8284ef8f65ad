/*
 * Declares the base suspend contract for payment-method sources: list every method, or delete one
 * by its UUID and get a String back.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

interface PaymentMethodDataSource {

    suspend fun getPaymentMethods(): List<PaymentMethodModel>

    suspend fun deletePaymentMethod(
        paymentMethodUuid: String
    ): String
}
