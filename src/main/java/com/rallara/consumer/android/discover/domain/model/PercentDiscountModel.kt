/*
 * Describes a percent-off discount with a cash-back cap, a minimum spend and an optional boost;
 * @Parcelize lets it travel between Android components.
 */
package com.rallara.consumer.android.discover.domain.model

import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PercentDiscountModel constructor(
  override val percentOff: BigDecimal,
  override val cashBackLimit: MonetaryAmountModel?,
  override val minThreshold: MonetaryAmountModel,
  val discountBoost: BigDecimal? = null,
  override val discountType: DiscountType = DiscountType.PERCENT,
  override val discountBonus: List<DiscountBonusModel> = listOf(),
  override var isCStore: Boolean = false
) : BaseDiscountModel(), BasePercentDiscountModel {
  /**
   * True whenever discountBoost is non-null, so a zero boost still counts.
   */
  @Suppress("BooleanPropertyNaming")
  override val hasOfferBoost: Boolean
    get() = discountBoost != null
}
