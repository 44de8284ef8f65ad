/*
 * Holds four string codes; kotlinx.serialization writes each entry as its @SerialName text and, by
 * default, rejects unlisted text on decode instead of falling back to any entry.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TopBarAccountTappedScreen(val value: String) {

    @SerialName("discovery_list")
    DiscoveryList("discovery_list"),

    @SerialName("discovery_map")
    DiscoveryMap("discovery_map"),

    @SerialName("discovery_mid")
    DiscoveryMid("discovery_mid"),

    @SerialName("top_bar_menu_tapped_dummy_do_not_use")
    TopBarMenuTappedDummyDoNotUse("top_bar_menu_tapped_dummy_do_not_use")
}
