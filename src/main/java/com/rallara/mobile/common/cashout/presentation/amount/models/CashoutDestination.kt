package com.rallara.mobile.common.cashout.presentation.amount.models

/** Where the amount screen cashes out to. */
sealed class CashoutDestination {
    sealed class PayPal : CashoutDestination() {
        data class Linked(val id: String, val label: String) : PayPal()
        data object Unlinked : PayPal()
    }

    data class Ach(val id: String) : CashoutDestination()
    data class GiftCard(val id: String) : CashoutDestination()
}

/** What the amount screen opens with: a known destination, or a deep link's destination id. */
sealed class CashoutParams {
    data class Destination(val destination: CashoutDestination) : CashoutParams()
    data class DeepLink(val id: String) : CashoutParams()
}

/** A destination to verify (with the verification [source]) before amounts are loaded. */
data class InitialDestination(val id: String, val source: String)
