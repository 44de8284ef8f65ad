package com.rallara.mobile.common.inbox.domain.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialization goes through UserStreakBonusTypeSerializer; each value holds the wire string, kept equal to
 * the constant name.
 */
@Serializable(with = UserStreakBonusTypeSerializer::class)
enum class UserStreakBonusType(val value: String) {
    UserStreakStaticBonus("UserStreakStaticBonus"),
    Unknown("Unknown"),
}

/** Writes the value's wire string; a wire string this app does not know reads as Unknown. */
object UserStreakBonusTypeSerializer : KSerializer<UserStreakBonusType> {
    override val descriptor = PrimitiveSerialDescriptor("UserStreakBonusType", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: UserStreakBonusType) = encoder.encodeString(value.value)
    override fun deserialize(decoder: Decoder): UserStreakBonusType =
        decoder.decodeString().let { wire -> UserStreakBonusType.entries.firstOrNull { it.value == wire } ?: UserStreakBonusType.Unknown }
}
