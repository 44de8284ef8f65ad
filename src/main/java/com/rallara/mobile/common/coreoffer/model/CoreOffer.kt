package com.rallara.mobile.common.coreoffer.model

import com.rallara.mobile.common.discovery.domain.model.BaseDiscount
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An offer as the offer service's details call answers it for the user: with its discounts and the ways to transact it. */
@Serializable
data class CoreOffer(
    @SerialName("id") val offerId: String,
    val details: Details,
    @SerialName("coupon_cluster") val couponCluster: CouponCluster,
    val discounts: List<BaseDiscount> = emptyList(),
    @SerialName("transact_flows") val transactFlows: List<TransactFlow> = emptyList(),
    /** Until when a claimed offer can be transacted (an ISO-8601 instant); none before the claim. */
    @SerialName("expiration_date") val expirationDate: String? = null,
) {
    /** What a claim sends back: the regular price to claim against and whether the offer was clipped. */
    @Serializable
    data class Details(
        @SerialName("regular_price_amount") val regularPriceAmount: String,
        @SerialName("clip_click") val clipClick: Boolean? = null,
        val title: String? = null,
        @SerialName("merchant_name") val merchantName: String? = null,
    )

    /** The group of offers of one site that a claim or unclaim applies to. */
    @Serializable
    data class CouponCluster(val id: String)
}

/** The body of a claim. */
@Serializable
data class ClaimCoreOfferRequest(
    @SerialName("offer_id") val offerId: String,
    @SerialName("amount_to_claim") val amountToClaim: String,
    @SerialName("second_tap_clip") val secondTapClip: Boolean,
)

/** The body of an unclaim: the offer and its coupon cluster. */
@Serializable
data class SiteClosedInformation(
    @SerialName("coupon_cluster_id") val couponClusterId: String,
    @SerialName("offer_id") val offerId: String,
)
