package com.rallara.mobile.common.cashout.data.model

import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.model.LinkedCashoutDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's balance after a withdrawal and the amount withdrawn. */
@Serializable
data class WithdrawCashbackResponse(
    val balance: Double,
    @SerialName("withdrawn_amount") val withdrawnAmount: Double,
)

/** Completes the verification of a cash-out destination with what the user was sent. */
@Serializable
data class UserVerificationCompleteRequest(val source: String)

/** Asks for a link token that opens the bank-account linking flow. */
@Serializable
data class CashoutDestinationLinkTokenRequest(
    val category: CashoutDestinationCategory,
    val vendor: CashoutDestinationVendor,
)

@Serializable
data class CashoutDestinationLinkTokenResponse(@SerialName("link_token") val linkToken: String)

@Serializable
data class CashoutDestinationsResponse(
    val destinations: List<LinkedCashoutDestination> = emptyList(),
    @SerialName("is_verification_enabled") val isVerificationEnabled: Boolean = false,
)
