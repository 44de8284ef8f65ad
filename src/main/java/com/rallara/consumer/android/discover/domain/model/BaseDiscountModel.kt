/*
 * Sealed, parcelable base for discount variants, exposing their type, bonuses and offer flags.
 */
package com.rallara.consumer.android.discover.domain.model

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
sealed class BaseDiscountModel : Parcelable {
    abstract val discountType: DiscountType
    abstract val discountBonus: List<DiscountBonusModel>
    abstract val hasOfferBoost: Boolean
    abstract val isCStore: Boolean
}
