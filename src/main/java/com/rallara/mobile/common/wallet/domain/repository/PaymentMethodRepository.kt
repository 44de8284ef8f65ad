/*
 * Declares the wallet operations that the wallet use cases call and WalletRestApi fulfils: listing
 * and deleting saved methods, adding a fleet card, and fetching setup intents for a new or
 * re-entered card.
 */
package com.rallara.mobile.common.wallet.domain.repository

import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardParams
import com.rallara.mobile.common.wallet.domain.usecase.PaymentMethodIntent

/** The user's saved payment methods. */
interface PaymentMethodRepository {
    suspend fun getPaymentMethods(): List<PaymentMethod>
    suspend fun deletePaymentMethod(paymentMethodUuid: String)
    suspend fun addFleetCard(params: AddFleetCardParams): PaymentMethod
    suspend fun getAddPaymentMethodIntent(): PaymentMethodIntent
    suspend fun getReenterPaymentMethodIntent(paymentMethodUuid: String): PaymentMethodIntent
}
