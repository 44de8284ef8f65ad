/*
 * Enumerates transaction flow kinds; each constant's value string equals its serialized name, so
 * both serialization and the value property produce the same text.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TransactFlow(val value: String) {
    @SerialName("AUTH_HOLD_PATP")
    AuthHoldPatp("AUTH_HOLD_PATP"),

    @SerialName("AUTH_HOLD_PWGC")
    AuthHoldPwgc("AUTH_HOLD_PWGC"),

    @SerialName("PWGC")
    Pwgc("PWGC"),

    @SerialName("RECEIPT")
    Receipt("RECEIPT"),

    @SerialName("RECEIPTLESS")
    Receiptless("RECEIPTLESS")
}
