/*
 * Serializable offer categories, each carrying a string value equal to its constant name.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class OfferCategory(val value: String) {
    GAS("GAS"),
    CONVENIENCE_STORE("CONVENIENCE_STORE"),
    GROCERY("GROCERY"),
    RESTAURANT("RESTAURANT"),
    MORE("MORE"),
    RETAIL("RETAIL")
}
