/*
 * Records what an offer state earned and spent, with a breakdown and transaction identifiers, as
 * immutable data.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

/**
 * All fields are nullable; BigDecimal keeps gallon counts as exact decimals.
 */
data class OfferStateEarningsModel(
    val upsideCreditEarned: MonetaryAmountModel?,
    val earningsBreakdown: EarningsBreakdownModel?,
    val discountId: Int?,
    val statusDetailCode: String?,
    val transactionUuid: String?,
    val amountEarned: MonetaryAmountModel?,
    val amountSpent: MonetaryAmountModel?,
    val gallonsBought: BigDecimal?,
)
