/*
 * Models a call-to-action on a moments card for kotlinx.serialization, pairing one of four action
 * types with the copy text shown for it.
 */
package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallToActionMomentsCardAction(
    val type: Type,
    val copy: String
) {
    /**
     * Each constant's value string matches its serial name.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("INVITE_FRIENDS")
        INVITE_FRIENDS("INVITE_FRIENDS"),

        @SerialName("SEND_REMINDER")
        SEND_REMINDER("SEND_REMINDER"),

        @SerialName("ADD_CARD")
        ADD_CARD("ADD_CARD"),

        @SerialName("SEARCH_OFFERS")
        SEARCH_OFFERS("SEARCH_OFFERS");
    }
}
