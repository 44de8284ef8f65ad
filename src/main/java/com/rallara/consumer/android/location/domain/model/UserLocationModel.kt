/*
 * Immutable location snapshot: coordinates plus the moment it was recorded.
 */
package com.rallara.consumer.android.location.domain.model

data class UserLocationModel(
    val latitude: Double,
    val longitude: Double,
    val recordedAtEpochSeconds: Long
)
