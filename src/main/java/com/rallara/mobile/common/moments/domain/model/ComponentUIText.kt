package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A text template of a server-built card: its body, look and the variables filled into it. */
@Serializable
data class ComponentUIText(
    @SerialName("font_size")
    val fontSize: Double? = null,
    @SerialName("font_style")
    val fontStyle: String? = null,
    @SerialName("font_weight")
    val fontWeight: String? = null,
    val body: String? = null,
    val color: String? = null,
    val variables: List<ComponentUITextVariable>? = null,
)

/** One variable of a text template: the key it replaces in the body, its value and look. */
@Serializable
data class ComponentUITextVariable(
    val key: String? = null,
    val value: String? = null,
    @SerialName("font_size")
    val fontSize: Double? = null,
    @SerialName("font_style")
    val fontStyle: String? = null,
    @SerialName("font_weight")
    val fontWeight: String? = null,
    val color: String? = null,
)
