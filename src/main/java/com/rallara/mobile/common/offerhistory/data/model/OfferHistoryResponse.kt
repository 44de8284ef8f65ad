package com.rallara.mobile.common.offerhistory.data.model

import kotlinx.serialization.Serializable

/** The body of users/{uuid}/user_activity. */
@Serializable
data class OfferHistoryResponse(
    val offers: List<Offer> = emptyList(),
    val summary: Summary? = null,
) {
    /** A row: type "monthly_earnings" (with [month]) or "offer" (with [name], [date], [status], [issues]). */
    @Serializable
    data class Offer(
        val type: String,
        val name: String = "",
        val month: String? = null,
        val date: String? = null,
        val status: String? = null,
        val issues: List<String> = emptyList(),
        val earnings: Earnings? = null,
    )

    @Serializable
    data class Summary(val earnings: Earnings)

    @Serializable
    data class Earnings(val amount: Double)
}
