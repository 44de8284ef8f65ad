/*
 * Lists variants whose serialized names and value strings are lower snake case.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Variant(val `value`: String) {
    @SerialName("default")
    Default("default"),
    @SerialName("ncr")
    Ncr("ncr"),
    @SerialName("ncr_help")
    NcrHelp("ncr_help"),
    @SerialName("self_checkout_unavailable")
    SelfCheckoutUnavailable("self_checkout_unavailable"),
}
