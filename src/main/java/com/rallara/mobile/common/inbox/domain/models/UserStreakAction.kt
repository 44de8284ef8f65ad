package com.rallara.mobile.common.inbox.domain.models

import kotlinx.serialization.Serializable
import serializers.StreakEnumSerializer

/**
 * Serialization goes through StreakEnumSerializer; each value holds the wire string, kept equal to
 * the constant name.
 */
@Serializable(with = StreakEnumSerializer::class)
enum class UserStreakAction(val value: String) {
  TransactionFailedObjective("TransactionFailedObjective"),
  Unknown("Unknown"),
}
