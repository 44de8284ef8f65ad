package com.rallara.mobile.common.claimed.offers.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An entry of the claimed offers list as the use case gives it: a section header or an offer. */
sealed class ClaimedOffer {
    data class Header(val text: String) : ClaimedOffer()
    data class Offer(val data: ClaimedOfferData) : ClaimedOffer()
}

/** A claimed offer as the server sends it; the dates are ISO-8601 instants. */
@Serializable
data class ClaimedOfferData(
    @SerialName("offer_name")
    val offerName: String,
    @SerialName("offer_text")
    val offerText: String? = null,
    val image: String? = null,
    @SerialName("date_time_start")
    val dateTimeStart: String,
    @SerialName("date_time_end")
    val dateTimeEnd: String,
    @SerialName("deal_id")
    val dealId: String,
    val category: OfferCategory? = null,
)

/** The server's answer to the claimed offers request. */
@Serializable
data class ClaimedOffersResponse(
    val list: List<ClaimedOfferData> = emptyList(),
)
