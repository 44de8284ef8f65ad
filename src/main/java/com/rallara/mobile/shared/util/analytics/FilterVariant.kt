/*
 * Holds three string codes, each serialized by its @SerialName and repeated in `value`; unlike
 * DiscoveryOfferFilterViewedVariant it has no dummy entry.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FilterVariant(val value: String) {

    @SerialName("buttons_w_text")
    ButtonsWText("buttons_w_text"),

    @SerialName("icons_w_available_only")
    IconsWAvailableOnly("icons_w_available_only"),

    @SerialName("icons_w_unavailable_grayed_out")
    IconsWUnavailableGrayedOut("icons_w_unavailable_grayed_out")
}
