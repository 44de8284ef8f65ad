package com.rallara.consumer.android.wallet.domain.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A card in the user's wallet. cardBrandName and cardBrandIcon are the display name and icon of
 * cardType; payEnabled cards can pay with a gift card, upgradeable ones must be verified first.
 */
@Parcelize
data class PaymentMethodModel(
    val cardUuid: String,
    val cardType: String,
    val cardBrandName: String,
    @DrawableRes val cardBrandIcon: Int,
    val createdAt: String,
    val firstSix: String,
    val lastFour: String,
    val payEnabled: Boolean,
    val upgradeable: Boolean,
    val paymentMethodType: String,
    val paymentMethodUuid: String,
    val processorPaymentMethodId: String,
) : Parcelable
