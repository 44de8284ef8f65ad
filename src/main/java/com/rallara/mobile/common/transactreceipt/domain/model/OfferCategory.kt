package com.rallara.mobile.common.transactreceipt.domain.model

import kotlinx.serialization.Serializable

/**
 * The value string matches each constant's name, so lookups by value and by name agree; keep them
 * equal when adding categories.
 */
@Serializable
enum class OfferCategory(val value: String) {
    /**
     * Category value for "Gas"-category offers
     */
    GAS("GAS"),

    /**
     * Category value for "Convenience store"-category offers
     */
    CONVENIENCE_STORE("CONVENIENCE_STORE"),

    /**
     * Category value for "Grocery"-category offers
     */
    GROCERY("GROCERY"),

    /**
     * Category value for "Restaurant" offers
     */
    RESTAURANT("RESTAURANT"),

    /**
     * Category value for "More" offers
     */
    MORE("MORE"),

    /**
     * Category value for "Retail" offers
     */
    RETAIL("RETAIL");
}
