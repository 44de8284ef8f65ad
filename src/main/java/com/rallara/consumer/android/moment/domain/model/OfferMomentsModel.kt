/*
 * Holds a nullable list of moments cards and a nullable expiry time.
 */
package com.rallara.consumer.android.moment.domain.model

data class OfferMomentsModel(
    val momentsCards: List<MomentsCardModel>?,
    val expiryTime: Long?
)
