/*
 * Banner types for the discovery banner tapped event. Each entry serializes under a SerialName
 * identical to its value string.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryBannerComponentTappedBannerType(val value: String) {
    @SerialName("BONUS_FOR_USER_ACTIONS")
    BonusForUserActions("BONUS_FOR_USER_ACTIONS"),

    /**
     * The serialized text comes from SerialName, so a rename there must be matched in value to
     * keep them equal.
     */
    @SerialName("discovery_banner_component_tapped_banner_type_dummy_do_not_use")
    DiscoveryBannerComponentTappedBannerTypeDummyDoNotUse("discovery_banner_component_tapped_banner_type_dummy_do_not_use"),

    @SerialName("MAP_BANNER")
    MapBanner("MAP_BANNER"),
}
