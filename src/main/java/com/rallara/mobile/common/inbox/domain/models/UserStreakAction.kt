package com.rallara.mobile.common.inbox.domain.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialization goes through UserStreakActionSerializer; each value holds the wire string, kept equal to
 * the constant name.
 */
@Serializable(with = UserStreakActionSerializer::class)
enum class UserStreakAction(val value: String) {
  TransactionFailedObjective("TransactionFailedObjective"),
  Unknown("Unknown"),
}

/** Writes the value's wire string; a wire string this app does not know reads as Unknown. */
object UserStreakActionSerializer : KSerializer<UserStreakAction> {
  override val descriptor = PrimitiveSerialDescriptor("UserStreakAction", PrimitiveKind.STRING)
  override fun serialize(encoder: Encoder, value: UserStreakAction) = encoder.encodeString(value.value)
  override fun deserialize(decoder: Decoder): UserStreakAction =
    decoder.decodeString().let { wire -> UserStreakAction.entries.firstOrNull { it.value == wire } ?: UserStreakAction.Unknown }
}
