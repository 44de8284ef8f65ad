package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The monetary amount type represents monetary amounts like USD.
 *
 * @param amount  The amount in the currency of choice.
 * @param currency  The currency of the monetary value.
 */
@Deprecated("Deprecated")
@Serializable
data class MonetaryAmount(
    val amount: Double? = null,

    val currency: Currency? = null,
) {
    /**
     * The currency.
     *
     * @param value  The currency.
     */
    @Serializable
    enum class Currency(val value: String) {
        /**
         * USD is the only entry, so any other currency code in input fails to decode this enum.
         */
        @SerialName("USD")
        USD("USD"),
    }
}
