/*
 * Lays out the footer for an accepted offer: it inflates its layout, binds the subviews with
 * ButterKnife, then fills them from an Offer and its category. initWithOfferDetails picks a
 * check-in flow or a receipt-upload flow, depending on whether the offer is receiptless. Button
 * taps go to the inherited offerDetailsAcceptFooterListener. updateCount and redeemOffer switch
 * the timer area between a countdown and a redeem label. The unBinder field links init, attach and
 * detach, so bindings are released on detach and made again on reattach.
 */
package com.rallara.consumer.android.offer.flow.v2.footer

import android.content.Context
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.OfferProgressView

class OfferDetailsAcceptedFooterV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :OfferDetailsAcceptedFooterCommon(context, attrs, defStyleAttr) {

    /**
     * Set in init, cleared in onDetachedFromWindow and set again in onAttachedToWindow, so null
     * means the views are currently unbound.
     */
    var unBinder: Unbinder?

    @BindView(R.id.view_offer_details_accepted_hours_timer_tv)
    lateinit var tvHoursTimer: TextView

    @BindView(R.id.view_offer_details_accepted_colon_timer_tv)
    lateinit var tvColonTimer: TextView

    @BindView(R.id.view_offer_details_accepted_mins_timer_tv)
    lateinit var tvMinsTimer: TextView

    @BindView(R.id.view_offer_details_accepted_time_text_tv)
    lateinit var tvTimeText: TextView

    @BindView(R.id.view_offer_details_accepted_bottom_text_tv)
    lateinit var tvBottomText: TextView

    @BindView(R.id.view_offer_details_accepted_add_receipt_b)
    lateinit var bAddReceipt: Button

    @BindView(R.id.view_offer_details_accepted_valid_at_address_tv)
    lateinit var tvAddress: TextView

    @BindView(R.id.view_offer_details_accepted_use_credit_card_text_tv)
    lateinit var tvUseCardText: TextView

    @BindView(R.id.view_offer_details_accepted_min_amount_container_ll)
    lateinit var minAmountLl: LinearLayout

    @BindView(R.id.view_offer_details_accepted_min_amount_tv)
    lateinit var minAmountTv: TextView

    @BindView(R.id.offerProgressView)
    lateinit var offerProgressView: OfferProgressView

    /**
     * Read once at construction; its flag decides whether the check-in label carries the
     * receiptless badge image.
     */
    private val configProvider = App.getDependencyProvider(context).configProvider

    init {
        // Passing this as root attaches the inflated layout to this view, so the bind on the next
        // line finds every annotated id.
        val infView = inflate(context, R.layout.view_offer_details_accepter_footer_v2, this)
        unBinder = ButterKnife.bind(this, infView)
    }

    override fun initWithOfferDetails(offer: Offer, offerCategoryType: OfferCategory) {
        val isBadgeRequired = Utils.isReceiptlessAvailableForOffer(offer)
        // The minimum-spend row applies only to these two categories.
        val isGroceryOrRetail = offerCategoryType == OfferCategory.GROCERY || offerCategoryType == OfferCategory.RETAIL

        // Hides the row for every other category; for grocery or retail the branch below may reset
        // it.
        minAmountLl.visibility = if (isGroceryOrRetail) View.VISIBLE else View.GONE
        if (isGroceryOrRetail) {
            val minAmountStr = OfferDiscountUtils().getMinAmountToSpendForGrocery(offer)
            // A null or non-positive amount hides the row, e.g. "0" gives GONE while "10" shows
            // the row with "10" in the formatted string.
            if (minAmountStr != null && minAmountStr.toInt() > 0) {
                minAmountLl.visibility = View.VISIBLE
                minAmountTv.text = String.format(
                    context.getString(R.string.spend_at_minimum_to_be_eligible),
                    minAmountStr
                )
            } else {
                minAmountLl.visibility = View.GONE
            }
        }

        val address = Utils.buildOfferLocationAddress(offer, true, false, false, false)
        tvAddress.text = address

        // isBadgeRequired comes from the same receiptless check used for the button, so the card
        // text and button stay in step.
        tvUseCardText.text = context.getString(if (isBadgeRequired)
            R.string.must_use_a_credit_or_debit_card_to_pay
        else
            R.string.only_valid_for_credit_debit_cards)

        bAddReceipt.text = if (Utils.isReceiptlessAvailableForOffer(offer)) {
            if (configProvider.isHideReceiptlessIconEnabled) {
                context.getString(R.string.check_in)
            } else {
                // Puts the badge drawable at offset 0 of the label, ahead of the space-padded
                // check-in text.
                Utils.setImageTextToTextViewAt(context, R.drawable.receiptless_badge_large, 0,  "  ${context.getString(R.string.check_in)}")
            }
        } else {
            context.getString(R.string.upload_receipt)
        }

        bAddReceipt.setTextColor(ContextCompat.getColor(context, if (isBadgeRequired) R.color.blue else R.color.deep_green))
        // Receiptless availability is checked again at click time rather than reusing
        // isBadgeRequired, so the tap goes to checkIn or uploadReceiptClicked by the offer's state
        // then.
        bAddReceipt.setOnClickListener {
            if (Utils.isReceiptlessAvailableForOffer(offer)) {
                offerDetailsAcceptFooterListener.checkIn()
            } else {
                offerDetailsAcceptFooterListener.uploadReceiptClicked()
            }
        }

        // Only receiptless offers show the progress view, set to its second step among claim,
        // check in and done.
        if (isBadgeRequired) {
            offerProgressView.setUpProgressParams(
                OfferProgressView.OfferProgressParams.OfferProgressSecondStepParams(
                    context.getString(R.string.claim),
                    R.drawable.ic_active,
                    context.getString(R.string.check_in),
                    context.getString(R.string.done))
            )
            offerProgressView.visibility = View.VISIBLE
        } else {
            offerProgressView.visibility = View.GONE
        }
        
        // The link shows only when the offer is receiptless and the global upload option is on.
        // Its text is still set either way, with an underline span on the upload phrase inside the
        // sentence.
        tvBottomText.visibility = if (isBadgeRequired && Utils.isShowReceiptlessReceiptUploadOptionEnabled()) View.VISIBLE else View.GONE
        tvBottomText.text = Utils.tintTextStyleAll(context.getString(R.string.cant_check_in_upload_receipt_instead),
                listOf(context.getString(R.string.upload_a_receipt)),
                UnderlineSpan())
        tvBottomText.setOnClickListener {
            offerDetailsAcceptFooterListener.uploadReceiptInsteadCheckIn()
        }
    }

    override fun updateCount(pairTimeLeftHrsMinsStr: Pair<String, String>, timeLeft: Long) {
        tvHoursTimer.text = pairTimeLeftHrsMinsStr.first
        // Makes the colon blink: it shows for an even timeLeft and hides for an odd one, e.g. 58
        // shows and 59 hides. INVISIBLE keeps its width, so the digits don't shift.
        tvColonTimer.visibility = if (timeLeft % 2 == 0L) View.VISIBLE else View.INVISIBLE
        // Restores views that redeemOffer may have removed with GONE.
        tvMinsTimer.visibility = View.VISIBLE
        tvMinsTimer.text = String.format(context.getString(R.string.claim_footer_minutes_plus_hours), pairTimeLeftHrsMinsStr.second)
        tvTimeText.visibility = View.VISIBLE
    }

    override fun redeemOffer() {
        // Reuses the hours field for the label and collapses the other timer views so only it
        // remains.
        tvHoursTimer.setText(R.string.redeem_offer)
        tvColonTimer.visibility = View.GONE
        tvMinsTimer.visibility = View.GONE
        tvTimeText.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds again only after a detach cleared the field; the first attach keeps the binding
        // made in init.
        if (unBinder == null) {
            unBinder = ButterKnife.bind(this)
        }
    }

    /**
     * Releases the ButterKnife bindings made in init or on attach. The field is cleared, so a
     * reattached view binds again and gets a new Unbinder.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unBinder?.unbind()
        unBinder = null
    }
}
