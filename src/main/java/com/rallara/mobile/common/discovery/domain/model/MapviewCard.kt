/*
 * Map card root type, serialized through MapviewCardSerializer rather than a generated
 * sealed-class serializer.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

@Serializable(with = MapviewCardSerializer::class)
sealed class MapviewCard {
    @Serializable
    enum class MapviewCardType(val value: String) {
        SINGLE_OFFER("SINGLE_OFFER");
    }
}
