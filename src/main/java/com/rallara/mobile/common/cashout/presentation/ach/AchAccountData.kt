package com.rallara.mobile.common.cashout.presentation.ach

import kotlinx.serialization.Serializable

/** A bank account that Plaid linked, before the name on the account is added. */
@Serializable
data class AchAccountData(
    val routingNumber: String,
    val accountNumber: String,
    val accountType: String?,
    val bankName: String?,
)
