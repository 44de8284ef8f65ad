/*
 * Eight uppercase type codes; kotlinx.serialization writes each constant as its SerialName, the
 * same text held in value.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FluffyType(val value: String) {
    /**
     * Decoding matches case exactly: "BILLBOARD" gives Billboard, while "Billboard" fails as an
     * unknown name.
     */
    @SerialName("BILLBOARD")
    Billboard("BILLBOARD"),

    @SerialName("CAROUSEL")
    Carousel("CAROUSEL"),

    @SerialName("CLAIMED_OFFER")
    ClaimedOffer("CLAIMED_OFFER"),

    @SerialName("MAP_BANNER")
    MapBanner("MAP_BANNER"),

    @SerialName("PARTNER_PILL")
    PartnerPill("PARTNER_PILL"),

    @SerialName("PATP_ACTIVE_OFFER")
    PatpActiveOffer("PATP_ACTIVE_OFFER"),

    @SerialName("PAY_ACTIVE_OFFER")
    PayActiveOffer("PAY_ACTIVE_OFFER"),

    @SerialName("SINGLE_OFFER")
    SingleOffer("SINGLE_OFFER")
}
