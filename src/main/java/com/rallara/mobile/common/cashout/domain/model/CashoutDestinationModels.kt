package com.rallara.mobile.common.cashout.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How money leaves the user's balance: a bank transfer service or the ACH network. */
@Serializable
enum class CashoutDestinationCategory {
    @SerialName("TRANSFER") TRANSFER,
    @SerialName("ACH") ACH,
}

/** Who carries out a cash-out. */
@Serializable
enum class CashoutDestinationVendor {
    @SerialName("PAYPAL") PAYPAL,
    @SerialName("DWOLLA") DWOLLA,
}

/** Links a new PayPal destination (by email) or another transfer destination. */
@Serializable
data class AddCashoutDestinationRequest(
    val destination: String,
    val category: CashoutDestinationCategory,
    val vendor: CashoutDestinationVendor,
)

/** Links a bank account for ACH cash-outs. */
@Serializable
data class AddAchAccountRequest(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("full_bank_account_number") val fullBankAccountNumber: String,
    @SerialName("full_routing_number") val fullRoutingNumber: String,
    val address: String,
    @SerialName("address_continued") val addressContinued: String?,
    val category: CashoutDestinationCategory,
    val vendor: CashoutDestinationVendor,
)

/** The id the server gave a newly linked destination. */
@Serializable
data class AddedCashoutDestination(val id: String)

/** Whether a linked destination can be cashed out to yet, or waits for its verification. */
@Serializable
enum class CashoutDestinationStatus {
    @SerialName("ACTIVE") ACTIVE,
    @SerialName("PENDING") PENDING,
}

/** One destination the user linked, as the cash-out service lists it; [detail] is masked. */
@Serializable
data class LinkedCashoutDestination(
    val id: String,
    val name: String? = null,
    val detail: String? = null,
    val category: CashoutDestinationCategory,
    val vendor: CashoutDestinationVendor,
    val verified: Boolean = false,
)

/** The user's PayPal destinations, and the row that adds a new one. */
sealed class PaypalCashoutDestinations {
    sealed class PaypalCashoutDestination : PaypalCashoutDestinations() {
        abstract val id: String
        abstract val name: String?

        data class Account(
            override val id: String,
            val email: String,
            val status: CashoutDestinationStatus,
        ) : PaypalCashoutDestination() {
            override val name: String get() = email
        }

        /** Not a destination yet: the choice of linking a new account. */
        data object AddAccount : PaypalCashoutDestinations()
    }
}

/** The user's bank accounts; [detail] is the masked account number. */
sealed class AchCashoutDestinations {
    data class AchCashoutDestination(val id: String, val name: String?, val detail: String?, val isPending: Boolean = false) : AchCashoutDestinations()
}

/** What the bank account picker opens with: a Plaid link token and the user's bank accounts. */
data class AchLinkTokenResponse(val linkToken: String, val accounts: List<AchCashoutDestinations>)

/** A gift card the balance can be cashed out to, as the server lists it. */
@Serializable
data class GiftCardDestination(
    val id: String,
    val name: String,
    @SerialName("face_value") val faceValue: Double,
    @SerialName("total_amount") val totalAmount: Double,
    @SerialName("image_url") val imageUrl: String? = null,
    val terms: String? = null,
    val disclaimer: String? = null,
    val description: String? = null,
)

@Serializable
data class GiftCardDestinations(val destinations: List<GiftCardDestination> = emptyList())

sealed class GiftCardCashout {
    data class GiftCardCashoutDetails(
        val faceValue: Double,
        val totalAmount: Double,
        val imgUrl: String?,
        val id: String,
        val name: String,
        val terms: String?,
        val disclaimer: String?,
        val description: String?,
    ) : GiftCardCashout()
}

/** Who receives a gift card cash-out. */
@Serializable
data class GiftCardDetails(
    @SerialName("brand_id") val brandId: String,
    @SerialName("recipient_email") val recipientEmail: String?,
    @SerialName("recipient_phone") val recipientPhone: String?,
)

/** One withdrawal of the user's balance. */
@Serializable
data class CashoutWithdrawRequest(
    @SerialName("from_account") val fromAccount: String? = null,
    @SerialName("cashout_type") val cashoutType: String? = null,
    @SerialName("account_id") val accountId: String? = null,
    val destination: String? = null,
    @SerialName("gift_card_details") val giftCardDetails: GiftCardDetails? = null,
    val amount: Double,
    val currency: String? = null,
)

/** The amounts of a PayPal cash-out; below the threshold a fee applies and a minimum credit. */
sealed class PaypalCashoutSummary {
    abstract val destinationName: String?
    abstract val destinationId: String?

    data class PaypalCashoutSummaryAboveThreshold(
        val cashOutAmount: Double,
        val processingFee: Double,
        override val destinationName: String?,
        override val destinationId: String?,
    ) : PaypalCashoutSummary()

    data class PaypalCashoutSummaryBelowThreshold(
        val cashOutAmount: Double,
        val processingFee: Double,
        val minimumCredit: Double,
        override val destinationName: String?,
        override val destinationId: String?,
    ) : PaypalCashoutSummary()
}

/** The amounts of an ACH cash-out; below the threshold a fee applies and a minimum credit. */
sealed class AchCashoutSummary {
    abstract val destinationName: String
    abstract val destinationMask: String

    data class AchCashoutSummaryAboveThreshold(
        override val destinationName: String,
        override val destinationMask: String,
        val destinationId: String,
        val cashOutAmount: Double,
        val processingFee: Double,
    ) : AchCashoutSummary()

    data class AchCashoutSummaryBelowThreshold(
        override val destinationName: String,
        override val destinationMask: String,
        val cashOutAmount: Double,
        val processingFee: Double,
        val minimumCredit: Double,
        val destinationId: String,
    ) : AchCashoutSummary()
}

/** A gift card cash-out ready to confirm: the order and the email the card goes to. */
data class GiftCardSummary(val gift: GiftCardOrder, val email: String)

/** The gift card order: the funding option chosen and the totals, in dollars and in cents. */
data class GiftCardOrder(
    val selectedFundingOption: String,
    val orderAmountTotal: Double,
    val totalAmountInCents: Long,
)
