/*
 * Footer for accepted offers that are redeemed by uploading a receipt. initWithOfferDetails
 * rejects offers that allow receiptless redemption. It then shows a minimum-spend line only for
 * grocery and retail categories with a positive minimum, writes the address line and wires the
 * add-receipt button to the listener. After that, updateCount and redeemOffer switch the shared
 * timer views between a ticking hours:minutes display and a fixed redeem label.
 */
package com.rallara.consumer.android.offer.flow.v2.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.databinding.ViewOfferDetailsAcceptedReceiptfulFooterBinding
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.Utils
import androidx.core.util.Pair
import timber.log.Timber

class OfferDetailsAcceptedReceiptfulFooter @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OfferDetailsAcceptedFooterCommon(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this FrameLayout during construction, so every child view exists
     * before initWithOfferDetails runs.
     */
    private val binding: ViewOfferDetailsAcceptedReceiptfulFooterBinding =
            ViewOfferDetailsAcceptedReceiptfulFooterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithOfferDetails(offer: Offer, offerCategoryType: OfferCategory) {
        // This is a fail-safe check for cases when receipt less is available for offer with uuid provided
        if (Utils.isReceiptlessAvailableForOffer(offer)) {
            Timber.e("This footer is for receiptfull flow")

            // Debug and test builds throw. Other builds return early, which leaves the address
            // text unset and the add-receipt button without a click listener.
            if (Const.IS_DEBUG_AND_TESTING) {
                throw IllegalArgumentException("Receiptless is available for offer=[${offer.uuid}]")
            } else {
                return
            }
        }

        val isGsm =
            (offerCategoryType == OfferCategory.GROCERY || offerCategoryType == OfferCategory.RETAIL)
        // Sets a default visibility. For grocery or retail the block below overwrites it once the
        // minimum amount is known.
        binding.minAmountGroup.visibility = if (isGsm) View.VISIBLE else View.GONE

        if (isGsm) {
            val minAmountToSpendForGrocery = OfferDiscountUtils().getMinAmountToSpendForGrocery(offer)

            // A null or zero minimum hides the group. For example, a minimum of 0 shows nothing,
            // while 25 is formatted into the eligibility sentence.
            if (minAmountToSpendForGrocery != null && minAmountToSpendForGrocery > 0) {
                binding.minAmountGroup.visibility = View.VISIBLE
                binding.minAmountTv.text = String.format(
                    context.getString(R.string.spend_at_minimum_to_be_eligible),
                    minAmountToSpendForGrocery
                )
            } else {
                binding.minAmountGroup.visibility = View.GONE
            }
        }

        val addressSentence =
            Utils.buildOfferLocationAddress(offer, true, false, false, false)

        binding.validAtAddressTv.text =
            context.getString(R.string.only_valid_at_address, addressSentence)
        // The lambda reads the lateinit listener only when the button is tapped, so setListener
        // may be called after this method as long as it comes before the first tap.
        binding.addReceiptB.setOnClickListener {
            offerDetailsAcceptFooterListener.uploadReceiptClicked()
        }
    }

    override fun redeemOffer() {
        // Reuses the hours field to show the redeem label and hides the other timer parts; a later
        // updateCount call makes them visible again.
        binding.timerContainer.hoursTimerTv.setText(R.string.redeem_offer)
        binding.timerContainer.colonTimerTv.visibility = View.GONE
        binding.timerContainer.minsTimerTv.visibility = View.GONE
        binding.timerContainer.timeTextTv.visibility = View.GONE
    }

    override fun updateCount(pairTimeLeftHrsMinsStr: Pair<String, String>, timeLeft: Long) {
        binding.timerContainer.hoursTimerTv.text = pairTimeLeftHrsMinsStr.first

        //blink the colon
        binding.timerContainer.colonTimerTv.visibility = if (timeLeft % 2 == 0L) {
            // Even timeLeft values show the colon and odd ones hide it, so successive ticks make
            // it blink: 8 gives VISIBLE and 7 gives INVISIBLE. INVISIBLE keeps the colon's width,
            // so the digits do not shift.
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Shows the minutes and label views again in case redeemOffer hid them earlier.
        binding.timerContainer.minsTimerTv.visibility = View.VISIBLE
        binding.timerContainer.minsTimerTv.text =
            String.format(context.getString(R.string.claim_footer_minutes_plus_hours), pairTimeLeftHrsMinsStr.second)
        binding.timerContainer.timeTextTv.visibility = View.VISIBLE
    }
}
