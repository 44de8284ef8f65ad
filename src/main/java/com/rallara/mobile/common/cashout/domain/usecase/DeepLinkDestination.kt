package com.rallara.mobile.common.cashout.domain.usecase

/** The cash-out destination a deep link points at. */
sealed class DeepLinkDestination {
    data class Ach(val id: String) : DeepLinkDestination()
    data class PayPal(val id: String, val label: String) : DeepLinkDestination()
}
