/*
 * Holds one moments card text line: its text plus an optional alignment and bullet image.
 */
package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MomentsCardText(
    val text: ComponentUIText,
    val align: Align? = null,
    @SerialName("bullet_image") val bulletImage: ComponentUIImage? = null
) {

    /**
     * Each constant carries its own name as its value.
     */
    @Serializable
    enum class Align constructor(val value: String) {
        RIGHT("RIGHT"),
        LEFT("LEFT"),
        CENTER("CENTER")
    }
}
