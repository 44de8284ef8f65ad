/*
 * A serializable sealed hierarchy of cashout destinations (ACH, gift card, and PayPal as a linked
 * account or a bare email), where each concrete case carries a fixed serial name for polymorphic
 * encoding.
 */
package com.rallara.mobile.common.cashout.presentation.amount.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CashoutDestinationType {

    /**
     * The explicit serial name fixes the encoded type discriminator, so renaming or moving this
     * class keeps saved data readable only if the string stays unchanged.
     */
    @Serializable
    @SerialName("com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType.ACH")
    data class ACH(
        val destinationId: String
    ) : CashoutDestinationType()

    @Serializable
    @SerialName("com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType.GiftCard")
    data class GiftCard(
        val giftCardId: String
    ) : CashoutDestinationType()

    /**
     * This is sealed and therefore abstract, so only Account and Email are ever encoded.
     */
    @Serializable
    sealed class PayPal : CashoutDestinationType() {
        @Serializable
        @SerialName("com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType.PayPal.Account")
        data class Account(
            val id: String,
            val email: String
        ) : PayPal()

        /**
         * Unlike Account, this case has no id and is identified only by the address.
         */
        @Serializable
        @SerialName("com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType.PayPal.Email")
        data class Email(
            val email: String
        ) : PayPal()
    }
}
