/*
 * Lists analytics action names. Each entry serializes under a SerialName equal to its value
 * string, so the serialized form and value match.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Action(val value: String) {
    @SerialName("ADD_CARD")
    AddCard("ADD_CARD"),

    @SerialName("DUMMY_ACTION_ENUM_VALUE")
    DummyActionEnumValue("DUMMY_ACTION_ENUM_VALUE"),

    @SerialName("INVITE_FRIENDS")
    InviteFriends("INVITE_FRIENDS"),

    @SerialName("PAY_WITH_EARNINGS")
    PayWithEarnings("PAY_WITH_EARNINGS"),
}
