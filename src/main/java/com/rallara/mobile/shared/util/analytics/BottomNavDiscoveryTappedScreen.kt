/*
 * Fixed set of four screen identifiers; each serializes to its SerialName, which equals its value
 * string, so EarnMore becomes earn_more.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BottomNavDiscoveryTappedScreen(val value: String) {
    @SerialName("discovery")
    Discovery("discovery"),

    @SerialName("earn_more")
    EarnMore("earn_more"),

    @SerialName("history")
    History("history"),

    @SerialName("referral")
    Referral("referral")
}
