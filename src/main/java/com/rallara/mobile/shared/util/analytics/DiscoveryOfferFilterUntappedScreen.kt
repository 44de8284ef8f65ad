/*
 * Limits a value to four string codes; kotlinx.serialization writes and reads each entry as its
 * @SerialName text, which equals its `value`.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryOfferFilterUntappedScreen(val value: String) {

    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    /**
     * The spaces and hyphens are part of the code, so decoding needs this exact text.
     */
    @SerialName("dummy_event_for_discovery - offer_filter - untapped - screen")
    DummyEventForDiscoveryOfferFilterUntappedScreen("dummy_event_for_discovery - offer_filter - untapped - screen")
}
