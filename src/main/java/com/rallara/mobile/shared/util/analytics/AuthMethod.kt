package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the user signs in, as the analytics events report it. */
@Serializable
enum class AuthMethod(val value: String) {
    @SerialName("apple")
    Apple("apple"),

    @SerialName("facebook")
    Facebook("facebook"),

    @SerialName("google")
    Google("google"),

    @SerialName("upside")
    Upside("upside")
}
