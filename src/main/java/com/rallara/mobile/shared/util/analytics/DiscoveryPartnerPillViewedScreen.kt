/*
 * Holds four string codes, serialized by @SerialName and mirrored in `value`; the three discovery
 * codes are the same strings found in the other discovery screen enums here.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryPartnerPillViewedScreen(val value: String) {

    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    @SerialName("partner_pill_dummy_value")
    PartnerPillDummyValue("partner_pill_dummy_value")
}
