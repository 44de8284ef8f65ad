/*
 * Carries bonus earnings for an offer state as amounts, gallons and a title template, with no
 * logic.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

/**
 * Every field is nullable, so any bonus kind may be absent.
 */
data class OfferStateBonusEarningsModel(
    val upsideCreditBonusPerGallon: MonetaryAmountModel?,
    val flatUpsideCreditBonus: MonetaryAmountModel?,
    val flatCashBonus: MonetaryAmountModel?,
    val gallonsBought: BigDecimal?,
    val cashBonusPerGallon: MonetaryAmountModel?,
    val titleText: TextTemplateModel?,
)
