package com.rallara.mobile.common.wallet.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A card saved in the user's wallet, as the wallet service returns it. */
@Serializable
data class PaymentMethod(
    @SerialName("payment_method_uuid")
    val uuid: String,
    @SerialName("card_type")
    val cardType: String? = null,
    @SerialName("first_six")
    val firstSix: String? = null,
    @SerialName("last_four")
    val lastFour: String? = null,
    @SerialName("expiry_date")
    val expiryDate: String? = null,
    @SerialName("payment_method_type")
    val paymentMethodType: String? = null,
    @SerialName("pay_enabled")
    val payEnabled: Boolean = false,
    @SerialName("is_preferred")
    val isPreferred: Boolean = false,
    @SerialName("is_fallback")
    val isFallback: Boolean = false,
    val upgradeable: Boolean = false,
) {
    /** The method's uuid, which the add screens hand on as its id. */
    val id: String get() = uuid
}
