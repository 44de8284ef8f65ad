package com.rallara.mobile.common.inbox.domain.models

import kotlinx.serialization.Serializable
import serializers.StreakEnumSerializer

/**
 * Serialization goes through StreakEnumSerializer; each value holds the wire string, kept equal to
 * the constant name.
 */
@Serializable(with = StreakEnumSerializer::class)
enum class UserStreakBonusType(val value: String) {
    UserStreakStaticBonus("UserStreakStaticBonus"),
    Unknown("Unknown"),
}
