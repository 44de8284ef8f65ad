/*
 * Holds four string codes that kotlinx.serialization reads and writes by @SerialName, each equal
 * to its `value`. Three are the same strings as FilterVariant's entries, and this enum adds one
 * dummy code that FilterVariant lacks.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryOfferFilterViewedVariant(val value: String) {

    @SerialName("buttons_w_text")
    ButtonsWText("buttons_w_text"),

    @SerialName("discovery_offer_filter_viewed_dummy_do_not_use")
    DiscoveryOfferFilterViewedDummyDoNotUse("discovery_offer_filter_viewed_dummy_do_not_use"),

    @SerialName("icons_w_available_only")
    IconsWAvailableOnly("icons_w_available_only"),

    @SerialName("icons_w_unavailable_grayed_out")
    IconsWUnavailableGrayedOut("icons_w_unavailable_grayed_out")
}
