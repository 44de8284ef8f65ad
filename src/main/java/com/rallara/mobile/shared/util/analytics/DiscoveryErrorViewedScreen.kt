/*
 * Lowercase screen names for discovery error events. Each SerialName equals its value, so both
 * give the same string.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryErrorViewedScreen(val value: String) {
    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),
}
