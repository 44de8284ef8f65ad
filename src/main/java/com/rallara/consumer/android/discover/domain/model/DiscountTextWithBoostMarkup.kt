/*
 * Pairs discount text with an integer boost markup; only text can be reassigned.
 */
package com.rallara.consumer.android.discover.domain.model

import androidx.annotation.Keep

@Keep
data class DiscountTextWithBoostMarkup(
    var text: String,
    val boostMarkup: Int
)
