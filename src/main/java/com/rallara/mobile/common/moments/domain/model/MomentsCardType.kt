/*
 * Lists the kinds of moments card. Each constant's value string matches its name, and the default
 * @Serializable encoding writes the constant name.
 */
package com.rallara.mobile.common.moments.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MomentsCardType(val value: String) {
    SINGLE_OFFER("SINGLE_OFFER"),
    CALL_TO_ACTION("CALL_TO_ACTION"),
    PROMOTION("PROMOTION"),
    USER_STREAK("USER_STREAK"),
    PERSONALIZED_AD("PERSONALIZED_AD"),
    PAY_WITH_EARNINGS("PAY_WITH_EARNINGS"),
    UNKNOWN("UNKNOWN");
}
