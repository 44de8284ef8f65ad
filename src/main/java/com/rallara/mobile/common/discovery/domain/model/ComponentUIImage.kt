/*
 * Describes one image element of a UI component, decoded with kotlinx.serialization, with optional
 * text, placement, margin and stacking order.
 */
package com.rallara.mobile.common.discovery.domain.model

import com.rallara.mobile.common.moments.domain.model.ComponentMargin
import com.rallara.mobile.common.moments.domain.model.ComponentUIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so fields missing from the input decode as null rather than
 * failing.
 */
@Serializable
data class ComponentUIImage(
    val type: Type? = null,
    val name: String? = null,
    val url: String? = null,
    @SerialName("z_index")
    val zIndex: Double? = null,
    val position: Position? = null,
    val text: ComponentUIText? = null,
    val scalable: Boolean? = null,
    val margin: ComponentMargin? = null
) {

    /**
     * Entries are matched by constant name, not by value; here both are spelled the same.
     */
    @Serializable
    enum class Position(val value: String) {
        RIGHT("RIGHT"),
        LEFT("LEFT"),
        CENTER("CENTER")
    }

    @Serializable
    enum class Type(val value: String) {
        DYNAMIC("DYNAMIC"),
        DOWNLOAD("DOWNLOAD"),
        STATIC("STATIC")
    }
}
