/*
 * Amount with optional currency; both default to null, so an empty JSON object decodes.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("")
data class MonetaryAmount(
    val amount: Double? = null,
    val currency: Currency? = null
) {
    @Serializable
    enum class Currency(val value: String) {
        USD("USD"),
    }
}
