/*
 * Lists fuel grades that kotlinx.serialization encodes under their upper-case names.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FuelGrade(val `value`: String) {
    @SerialName("DIESEL")
    Diesel("DIESEL"),
    @SerialName("MIDGRADE")
    Midgrade("MIDGRADE"),
    @SerialName("OTHER")
    Other("OTHER"),
    @SerialName("PREMIUM")
    Premium("PREMIUM"),
    @SerialName("REGULAR")
    Regular("REGULAR"),
}
