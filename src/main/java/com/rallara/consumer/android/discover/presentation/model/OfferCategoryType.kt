package com.rallara.consumer.android.discover.presentation.model

/**
 * Offer categories as the backend names them; fromValue gives null for a name it doesn't know.
 */
enum class OfferCategoryType(val value: String) {
    GAS("GAS"),
    RESTAURANT("RESTAURANT"),
    GROCERY("GROCERY"),
    CONVENIENCE_STORE("CONVENIENCE_STORE"),
    RETAIL("RETAIL");

    companion object {
        fun fromValue(value: String?): OfferCategoryType? = entries.firstOrNull { it.value == value }
    }
}
