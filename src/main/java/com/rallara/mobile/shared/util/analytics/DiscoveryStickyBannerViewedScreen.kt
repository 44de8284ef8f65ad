/*
 * Holds four string codes serialized by @SerialName and mirrored in `value`; by default
 * kotlinx.serialization rejects unlisted text on decode rather than mapping it to the dummy entry.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryStickyBannerViewedScreen(val value: String) {

    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    @SerialName("sticky_banner_screen_dummy_value")
    StickyBannerScreenDummyValue("sticky_banner_screen_dummy_value")
}
