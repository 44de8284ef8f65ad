/*
 * Declares suspending operations that list, add and delete payment methods and invalidate the
 * cache.
 */
package com.rallara.consumer.android.wallet.domain.repository

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

interface PaymentMethodsRepository {
    /**
     * forceReload defaults to false, so callers must opt in to a reload.
     */
    suspend fun getPaymentMethods(forceReload: Boolean = false): List<PaymentMethodModel>

    suspend fun addFleetCard(firstSix: String, lastFour: String): PaymentMethodModel

    suspend fun deletePaymentMethod(paymentMethodUuid: String): String

    suspend fun invalidateCache()
}
