package com.rallara.mobile.common.pluginreceiptless.domain.model

import com.rallara.mobile.common.coreoffer.model.GeoLocation2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A check-in at a receiptless offer: who, where, and the receipt id it is booked under. */
@Serializable
data class CheckInOfferRequest(
    @SerialName("offer_id") val offerId: String,
    val location: GeoLocation2?,
    @SerialName("user_id") val userId: String,
    @SerialName("receipt_id") val receiptId: String,
)
