/*
 * Four cash-out kinds, each serialized under a snake_case SerialName identical to its value.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CashOutType(val value: String) {
    @SerialName("ach")
    Ach("ach"),

    /**
     * Encodes and decodes as cash_out_type_dummy_enum, exactly like the other constants.
     */
    @SerialName("cash_out_type_dummy_enum")
    CashOutTypeDummyEnum("cash_out_type_dummy_enum"),

    @SerialName("gift_card")
    GiftCard("gift_card"),

    @SerialName("pay_pal")
    PayPal("pay_pal")
}
