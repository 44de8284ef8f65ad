/*
 * Declares the abstract base for hub view cards, each exposing its card type, and routes
 * serialization through a dedicated serializer class instead of a generated one.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = HubviewCardSerializer::class)
abstract class HubviewCard {
    abstract val cardType: HubviewCardType

    /**
     * Each card type is serialized under a name equal to its value string.
     */
    @Serializable
    enum class HubviewCardType(val value: String) {
        @SerialName("SINGLE_OFFER") SINGLE_OFFER("SINGLE_OFFER"),
        @SerialName("MAP_BANNER") MAP_BANNER("MAP_BANNER"),
        @SerialName("BILLBOARD") BILLBOARD("BILLBOARD"),
        @SerialName("CAROUSEL") CAROUSEL("CAROUSEL"),
        @SerialName("PARTNER_PILL") PARTNER_PILL("PARTNER_PILL"),
        @SerialName("PAY_ACTIVE_OFFER") PAY_ACTIVE_OFFER("PAY_ACTIVE_OFFER")
    }
}
