/*
 * Percent-off discount terms: the percentage, an optional cash-back cap and a required minimum
 * threshold amount.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

interface BasePercentDiscountModel {
    val percentOff: BigDecimal
    val cashBackLimit: MonetaryAmountModel?
    val minThreshold: MonetaryAmountModel
}
