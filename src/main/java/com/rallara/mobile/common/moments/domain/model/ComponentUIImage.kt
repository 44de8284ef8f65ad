/*
 * Models an image component of a moments UI for kotlinx.serialization. Every field is nullable and
 * defaults to null, so JSON that leaves out any key still decodes. Two nested enums restrict the
 * position and the type.
 */
package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The zIndex field is read from and written to the snake_case JSON key z_index rather than its
 * property name.
 */
@Serializable
data class ComponentUIImage(
    val type: Type? = null,
    val name: String? = null,
    val url: String? = null,
    @SerialName("z_index") val zIndex: Double? = null,
    val position: Position? = null,
    val text: ComponentUIText? = null,
    val scalable: Boolean? = null,
    val margin: ComponentMargin? = null
) {
    /**
     * The value string of each constant equals its serial name.
     */
    @Serializable
    enum class Position(val value: String) {
        @SerialName("RIGHT")
        RIGHT("RIGHT"),

        @SerialName("LEFT")
        LEFT("LEFT"),

        @SerialName("CENTER")
        CENTER("CENTER");
    }

    /**
     * An absent type key stays null rather than falling back to one of these constants.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("DYNAMIC")
        DYNAMIC("DYNAMIC"),

        @SerialName("DOWNLOAD")
        DOWNLOAD("DOWNLOAD"),

        @SerialName("STATIC")
        STATIC("STATIC");
    }
}
