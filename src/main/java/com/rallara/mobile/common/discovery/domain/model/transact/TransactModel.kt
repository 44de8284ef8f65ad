package com.rallara.mobile.common.discovery.domain.model.transact

import com.rallara.mobile.common.discovery.domain.model.BaseDiscount
import com.rallara.mobile.common.discovery.domain.model.ClaimStatus
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import kotlinx.datetime.Instant

/** What the transact steps need to know of an offer: where it stands and how it is paid or proven. */
data class TransactModel(
    val offerId: String,
    val flow: TransactFlow?,
    val status: OfferTransactStatus,
    val claimStatus: ClaimStatus?,
    val merchantName: String? = null,
    val expiryDate: Instant? = null,
    val discounts: List<BaseDiscount> = emptyList(),
    val amount: Double? = null,
)
