package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/**
 * Opens an offer's details; [fromAtSite] when the at-site sheet opened it; with the payment method
 * chosen or added on the way back from the wallet, if any.
 */
@Serializable
data class OfferDetailsArgs(
    val id: OfferDetailsId,
    val fromAtSite: Boolean,
    val sourceScreen: OfferDetailsSourceScreen,
    val pendingPaymentSelection: String? = null,
    val pendingPaymentAddition: String? = null,
)
