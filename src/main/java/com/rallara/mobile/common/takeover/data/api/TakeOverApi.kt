package com.rallara.mobile.common.takeover.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The server's constants call, read for the take-over screen's texts. */
interface TakeOverApi {
    suspend fun getTakeOverTexts(): TakeOverTexts
}

/** The take-over texts among the server's constants (its `textOverrides`); blank when not set. */
@Serializable
data class TakeOverTexts(val textOverrides: TextOverrides = TextOverrides()) {
    @Serializable
    data class TextOverrides(
        @SerialName("fullOutage") val outage: TextItem = TextItem(),
        val forceUpgrade: TextItem = TextItem(),
    )

    @Serializable
    data class TextItem(val title: String = "", @SerialName("body") val subtitle: String = "")
}
