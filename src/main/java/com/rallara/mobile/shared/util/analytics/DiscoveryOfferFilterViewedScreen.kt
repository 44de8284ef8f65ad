/*
 * Holds four string codes that kotlinx.serialization encodes and decodes by @SerialName; `value`
 * repeats the same text, so editing one without the other makes them disagree.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryOfferFilterViewedScreen(val value: String) {

    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    @SerialName("discovery_offer_filter_viewed_dummy_do_not_use")
    DiscoveryOfferFilterViewedDummyDoNotUse("discovery_offer_filter_viewed_dummy_do_not_use")
}
