package com.rallara.mobile.common.discovery.domain.model

import com.rallara.mobile.common.coreoffer.model.OfferStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One offer as the offer details call returns it. */
@Serializable
data class OfferDetails2(
    val id: String,
    val category: OfferCategory,
    val status: OfferStatus,
    val details: Details,
    val discounts: List<BaseDiscount> = emptyList(),
    @SerialName("transact_flow")
    val transactFlow: TransactFlow? = null,
    @SerialName("claim_status")
    val claimStatus: ClaimStatus? = null,
    /** The site of the offer: its name, address and place. */
    val location: MapCardLocation? = null,
    @SerialName("coupon_cluster")
    val couponCluster: CouponCluster? = null,
) {
    @Serializable
    data class CouponCluster(val id: String)

    @Serializable
    data class Details(
        val id: String,
        val title: String,
        @SerialName("merchant_name")
        val merchantName: String? = null,
    )
}
