package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/** The arguments of the screen the main root opens with it: the offer the receipt is for. */
@Serializable
data class TransactReceiptArgs(val offerId: String)
