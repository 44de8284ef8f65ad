package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/** The arguments of the screen the main root opens with it: the offer paid with a gift card and the amounts it takes. */
@Serializable
data class VerifyTotalArgs(
    val offerUuid: String?,
    val siteUuid: String?,
    val referralId: String?,
    val category: String?,
    val productName: String?,
    val rewardAmount: Double,
    val minAmount: Double,
    val maxAmount: Double,
)
