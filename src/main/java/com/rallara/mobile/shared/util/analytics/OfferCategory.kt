/*
 * Lists offer categories, each encoded and exposed as the same upper-case string.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OfferCategory(val `value`: String) {
    @SerialName("CONVENIENCE_STORE")
    ConvenienceStore("CONVENIENCE_STORE"),
    @SerialName("GAS")
    Gas("GAS"),
    @SerialName("GROCERY")
    Grocery("GROCERY"),
    @SerialName("MORE")
    More("MORE"),
    @SerialName("RESTAURANT")
    Restaurant("RESTAURANT"),
    @SerialName("RETAIL")
    Retail("RETAIL"),
}
