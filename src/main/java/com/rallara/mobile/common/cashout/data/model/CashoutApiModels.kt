package com.rallara.mobile.common.cashout.data.model

import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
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

/** One of the user's cash-out destinations; [detail] is the masked account number or email. */
@Serializable
data class CashoutDestinationResponse(
    val id: String,
    val name: String? = null,
    val detail: String? = null,
    val category: CashoutDestinationCategory,
    val vendor: CashoutDestinationVendor,
    val verified: Boolean = false,
)

@Serializable
data class CashoutDestinationsResponse(
    val destinations: List<CashoutDestinationResponse> = emptyList(),
    @SerialName("is_verification_enabled") val isVerificationEnabled: Boolean = false,
)
