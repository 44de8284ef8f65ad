/*
 * Immutable value holder for lifetime earnings and friend counts.
 */
package com.rallara.consumer.android.account.achievements.data

data class LifeTimeEarningsModel(
    val lowValue: Double,
    val highValue: Double,
    val friendsMadeYou: Double,
    val totalNumberOfFriends: Int,
    val friendsOfYourFriends: String
)
