/*
 * Holds the offer categories that an offer search is limited to; the list is null unless given,
 * and it is serialized under the key offer_categories.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Filter criteria for an offer search, restricted by offer categories.
 */
@Serializable
data class SearchFilterCriteria(
    @SerialName ("offer_categories")
    val offerCategories: List<OfferCategories>? = null
) {
    @Serializable
    enum class OfferCategories(val value: String) {
        GAS("GAS"),
        CONVENIENCE_STORE("CONVENIENCE_STORE"),
        GROCERY("GROCERY"),
        RESTAURANT("RESTAURANT"),
        MORE("MORE"),
        RETAIL("RETAIL"),
        NA("NA")
    }
}
