/*
 * Holds what a gift card tile shows: a packed color int, the merchant name, and a nullable logo
 * URL.
 */
package com.rallara.consumer.android.ftux.pay.presentation.model

import androidx.annotation.ColorInt

data class PayFtuxGiftCardUiModel(
    @ColorInt val backgroundColor: Int,
    val merchantName: String,
    val merchantLogoUrl: String?
)
