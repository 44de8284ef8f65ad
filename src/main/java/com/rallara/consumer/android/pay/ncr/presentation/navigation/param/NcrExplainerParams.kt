/*
 * Groups the offer, site and payment method ids with an entry source, pay details and a help flag
 * into one Parcelable value. @Parcelize generates its parcel code, so every property type must
 * itself be parcelable.
 */
package com.rallara.consumer.android.pay.ncr.presentation.navigation.param

import android.os.Parcelable
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcrExplainerParams(
    val offerUuid: String,
    val siteUuid: String,
    val paymentMethodUuid: String,
    val source: WalletEntryPoint.PwGCClaim,
    val payModel: PayDetailsModel,
    val shouldShowNcrHelp: Boolean
) : Parcelable
