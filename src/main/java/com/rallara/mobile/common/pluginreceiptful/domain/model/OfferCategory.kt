/*
 * Lists the offer categories as serializable enum constants, each carrying a value string equal to
 * its name.
 */
package com.rallara.mobile.common.pluginreceiptful.domain.model

import kotlinx.serialization.Serializable

/**
 * The category of an offer.
 */
@Serializable
enum class OfferCategory(val value: String) {
    GAS("GAS"),
    CONVENIENCE_STORE("CONVENIENCE_STORE"),
    GROCERY("GROCERY"),
    RESTAURANT("RESTAURANT"),
    MORE("MORE"),
    RETAIL("RETAIL");
}
