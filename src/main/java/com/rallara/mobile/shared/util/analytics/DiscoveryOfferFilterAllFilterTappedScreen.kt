/*
 * Screen names for the offer filter all-filters tapped event. Every entry's SerialName equals its
 * value string.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryOfferFilterAllFilterTappedScreen(val value: String) {
    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    /**
     * This SerialName contains spaces and hyphens and is used as written, so decoding must match
     * it exactly.
     */
    @SerialName("dummy_event_for_discovery - offer_filter - all_filter_tapped - screen")
    DummyEventForDiscoveryOfferFilterAllFilterTappedScreen("dummy_event_for_discovery - offer_filter - all_filter_tapped - screen"),
}
