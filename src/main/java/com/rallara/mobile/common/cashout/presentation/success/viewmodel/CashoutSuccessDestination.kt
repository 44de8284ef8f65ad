/*
 * Models the cashout target as a serializable sealed hierarchy: a bank account carrying name,
 * amount and account number, or an email for Paypal or gift card.
 */
package com.rallara.mobile.common.cashout.presentation.success.viewmodel

import kotlinx.serialization.Serializable

@Serializable
sealed class CashoutSuccessDestination {
    @Serializable
    data class BankAccount(val bankName: String, val amount: Double, val accountNumber: String) :
        CashoutSuccessDestination()

    @Serializable
    data class Paypal(val destinationEmail: String) : CashoutSuccessDestination()

    @Serializable
    data class GiftCard(val destinationEmail: String) : CashoutSuccessDestination()
}
