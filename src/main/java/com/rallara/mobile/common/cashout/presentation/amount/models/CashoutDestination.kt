package com.rallara.mobile.common.cashout.presentation.amount.models

import kotlinx.serialization.Serializable

/** Where the amount screen cashes out to. */
@Serializable
sealed class CashoutDestination {
    @Serializable
    sealed class PayPal : CashoutDestination() {
        @Serializable
        data class Linked(val id: String, val label: String) : PayPal()
        @Serializable
        data object Unlinked : PayPal()
    }

    @Serializable
    data class Ach(val id: String) : CashoutDestination()
    @Serializable
    data class GiftCard(val id: String) : CashoutDestination()
}

/** What the amount screen opens with: a known destination, or a deep link's destination id. */
@Serializable
sealed class CashoutParams {
    @Serializable
    data class Destination(val destination: CashoutDestination) : CashoutParams()
    @Serializable
    data class DeepLink(val id: String) : CashoutParams()
}

/** A destination to verify (with the verification [source]) before amounts are loaded. */
@Serializable
data class InitialDestination(val id: String, val source: String)
