/*
 * Extends the base source with writes that replace the stored list or clear the cache, as the
 * Realm local source implements.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

interface PaymentMethodMutableDataSource : PaymentMethodDataSource {

    suspend fun updatePaymentMethods(
        items: List<PaymentMethodModel>
    )

    suspend fun invalidateCache()
}
