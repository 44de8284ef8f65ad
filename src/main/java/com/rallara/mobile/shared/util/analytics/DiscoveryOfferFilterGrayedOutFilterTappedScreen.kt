/*
 * Screen names for the grayed-out filter tapped event. Every entry's SerialName matches its value
 * string.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryOfferFilterGrayedOutFilterTappedScreen(val value: String) {
    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    /**
     * The spaces and hyphens in this SerialName are kept as written, so serialized input must
     * match the full string exactly.
     */
    @SerialName("dummy_enum_for_discovery - offer_filter - grayed_out_filter_tapped - screen")
    DummyEnumForDiscoveryOfferFilterGrayedOutFilterTappedScreen("dummy_enum_for_discovery - offer_filter - grayed_out_filter_tapped - screen"),
}
