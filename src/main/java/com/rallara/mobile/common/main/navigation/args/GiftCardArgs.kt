package com.rallara.mobile.common.main.navigation.args

import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import kotlinx.serialization.Serializable

/** The arguments of the screen the main root opens with it: the gift card bought for an offer. */
@Serializable
data class GiftCardArgs(
    val giftCardId: String,
    val offerUuid: String,
    val siteUuid: String?,
    val transactFlow: TransactFlow,
    val offerPercentage: Double? = null,
    val distance: Double? = null,
    val merchantName: String? = null,
    val offerType: String? = null,
    val rankInList: Int? = null,
)
