package com.rallara.mobile.common.pwgc.domain.model

import kotlinx.serialization.Serializable

/** Contains information about a particular payment request. */
@Serializable
data class PaymentRequest(
    val product: Product,
    val offerUuid: String,
    val siteUuid: String,
    val amount: String?
) {

    /**
     * Contains the types of products that can be requested.
     *
     * @param value product name in string format
     */
    @Serializable
    enum class Product(val value: String) {
        /**
         * Each value string matches the constant name, so serialized output equals the enum name.
         */
        INFLOW("INFLOW"),
        PWGC("PWGC"),
        PATP("PATP")
    }
}
