/*
 * Describes the info row on the enter-amount screen: icon, optional padding, text and learn-more
 * flag.
 */
package com.rallara.consumer.android.pay.giftcard.presentation.model

import androidx.annotation.DrawableRes

data class PwGCEnterAmountInfoUIModel(
        @DrawableRes val drawableRes: Int,
        val drawablePadding: Int = 0,
        val text: String,
        val isHavingLearnMoreLink: Boolean = false
)
