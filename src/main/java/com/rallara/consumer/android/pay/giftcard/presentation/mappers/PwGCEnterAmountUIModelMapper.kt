/*
 * Builds the gift card enter-amount screen model from card details, input state and an optional
 * cashback amount, reading localized strings from the injected resources provider. The subtitle
 * uses a tax-and-tip variant only when the type equals "RESTAURANT". It falls back to a generic
 * merchant string when locationName is null. Cashback is kept as the raw amount and also as
 * display text.
 */
package com.rallara.consumer.android.pay.giftcard.presentation.mappers

import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.prependCurrencySign
import com.rallara.consumer.android.ext.roundTwoPlaces
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountInfoUIModel
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountInputState
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountUIModel

/**
 * Keeps no state besides the resources provider, so repeated calls do not affect each other.
 */
class PwGCEnterAmountUIModelMapper(private val resources: AppResourcesProvider) {

    /**
     * A null cashbackAmount leaves both cashbackText and earningsAmount null. Otherwise, for
     * example, 2.5 is turned into a BigDecimal, passed through roundTwoPlaces and then prefixed
     * with a currency sign. Payment stays disabled unless the caller passes true. The info row
     * always shows the lock icon with a learn-more link.
     */
    fun createPwGCEnterAmountUIModel(
            pwgcDetailsModel: PwGCDetailsModel,
            inputState: PwGCEnterAmountInputState,
            cashbackAmount: Double? = null,
            enablePayment: Boolean = false
    ) = PwGCEnterAmountUIModel(
            titleText = resources.getString(R.string.verify_total),
            subTitleText = resources.getString(
                    if (pwgcDetailsModel.type == "RESTAURANT")
                        R.string.merchant_requires_you_to_verify_the_total_to_complete_your_purchase_include_tax_and_tip
                    else
                        R.string.merchant_requires_you_to_verify_the_total_to_complete_your_purchase,
                    pwgcDetailsModel.locationName ?: resources.getString(R.string.this_merchant)
            ),
            inputState = inputState,
            cashbackText = cashbackAmount?.toString()?.toBigDecimal()?.roundTwoPlaces()?.toString()?.prependCurrencySign(),
            earningsFormat = "dollar_amount",
            earningsAmount = cashbackAmount,
            info = PwGCEnterAmountInfoUIModel(
                    R.drawable.ic_lock,
                    text = resources.getString(R.string.your_card_info_is_encrypted_long), isHavingLearnMoreLink = true
            ),
            enablePayment = enablePayment
    )
}
