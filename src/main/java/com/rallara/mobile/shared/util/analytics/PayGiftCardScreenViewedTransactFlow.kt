/*
 * Two transaction flows, each encoded and exposed as the same upper-case string.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PayGiftCardScreenViewedTransactFlow(val `value`: String) {
    @SerialName("PWGC")
    Pwgc("PWGC"),
    @SerialName("PWGC_AUTH_HOLD")
    PwgcAuthHold("PWGC_AUTH_HOLD"),
}
