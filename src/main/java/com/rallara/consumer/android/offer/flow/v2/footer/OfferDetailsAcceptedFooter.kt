/*
 * Footer view for an accepted offer: the init block inflates the layout into this LinearLayout,
 * binds the views with ButterKnife and fetches the config provider, so every bound field is ready
 * before any override runs. initWithOfferDetails fills in the divider colour, the address, a
 * minimum spend for grocery or retail offers, the purchase time window, and either a check-in or a
 * receipt-upload action chosen by the receiptless check. Clicks go to
 * offerDetailsAcceptFooterListener from the base class. updateCount and redeemOffer then switch
 * the timer area between a countdown and a redeem label, and detaching releases the binding.
 */
package com.rallara.consumer.android.offer.flow.v2.footer

import android.content.Context
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Pair
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date

class OfferDetailsAcceptedFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0)
    : OfferDetailsAcceptedFooterCommon(context, attrs, defStyleAttr) {

    @BindView(R.id.view_offer_details_accepted_add_receipt_b)
    lateinit var bAddReceipt: Button

    @BindView(R.id.view_offer_details_accepted_purchase_between_tv)
    lateinit var tvTimePeriod: TextView

    @BindView(R.id.view_offer_details_accepted_use_credit_card_text_tv)
    lateinit var tvUseCardText: TextView

    @BindView(R.id.view_offer_details_accepted_bottom_text_tv)
    lateinit var tvBottomText: TextView

    @BindView(R.id.view_offer_details_accepted_colon_timer_tv)
    lateinit var tvColonTimer: TextView

    @BindView(R.id.view_offer_details_accepted_hours_timer_tv)
    lateinit var tvHoursTimer: TextView

    @BindView(R.id.view_offer_details_accepted_mins_timer_tv)
    lateinit var tvMinsTimer: TextView

    @BindView(R.id.view_offer_details_accepted_time_text_tv)
    lateinit var tvTimeText: TextView

    @BindView(R.id.view_offer_details_accepted_valid_at_address_tv)
    lateinit var tvAddress: TextView

    @BindView(R.id.view_offer_details_accepted_min_amount_container_ll)
    lateinit var minAmountLl: LinearLayout

    @BindView(R.id.view_offer_details_accepted_min_amount_tv)
    lateinit var minAmountTv: TextView

    @BindView(R.id.view_offer_details_accepted_top_divider_v)
    lateinit var vTopDivider: View

    /**
     * Kept so onDetachedFromWindow can release the binding; it is set only once, in init, so the
     * views are not bound again if the view is re-attached.
     */
    var unBinder: Unbinder?

    private val configProvider: ConfigProvider

    init {
        // Passing this as the root attaches the inflated views as children of this footer, and
        // binding must come after inflation so the @BindView ids resolve.
        val rootView = LinearLayout.inflate(context, R.layout.view_offer_details_accepted_footer, this)
        unBinder = ButterKnife.bind(this, rootView)
        configProvider = App.getDependencyProvider(context).configProvider
    }

    override fun initWithOfferDetails(offer: Offer, offerCategoryType: OfferCategory) {
        val address = Utils.buildOfferLocationAddress(offer, true, false, false, false)
        // The same receiptless check drives the divider colour, the use-card text, the button text
        // and colour, the click target and the bottom text.
        vTopDivider.setBackgroundColor(resources.getColor(if (Utils.isReceiptlessAvailableForOffer(offer)) R.color.blue_dark else R.color.deep_green_2))

        // make visible/invisible min amount spent
        val displayMinimumSpend: Boolean = offerCategoryType == OfferCategory.GROCERY ||
                offerCategoryType == OfferCategory.RETAIL
        minAmountLl.visibility = if (displayMinimumSpend) View.VISIBLE else View.GONE
        if (displayMinimumSpend) {
            val minAmountToSpendForGrocery = OfferDiscountUtils().getMinAmountToSpendForGrocery(offer)
            // A null or non-positive amount leaves minAmountTv with its previous text, but the
            // container stays visible for grocery and retail.
            if (minAmountToSpendForGrocery != null && minAmountToSpendForGrocery > 0) {
                minAmountTv.text = context.getString(R.string.min_spend_at_least,
                        minAmountToSpendForGrocery.toString())
            }
        }

        // Set valid at text
        tvAddress.text = context.getString(R.string.valid_at_address, address)

        // calculate time period in which the purchase has to be made
        val timeInSeconds = Utils.getOfferAcceptedAtDateForSureInSeconds(offer)
        // Both values are treated as seconds: they are multiplied by 1000 for Date, and
        // durationToCompletePurchase is added unscaled; e.g. accepted 1000 plus duration 3600
        // gives an end of 4600 seconds.
        val acceptedDateLong = timeInSeconds.time
        // Formats in the default time zone and locale, giving text such as "3:05PM", which is
        // lowercased to "3:05pm" below.
        val sdf = SimpleDateFormat("h:mma")
        val startTime: String = sdf.format(Date(acceptedDateLong * 1000))
        val completePurchaseTime: Long = acceptedDateLong + offer.durationToCompletePurchase
        val endTime: String = sdf.format(Date(completePurchaseTime * 1000))
        tvTimePeriod.text =
                context.getString(R.string.purchase_between_time_period, *arrayOf<Any>(
                        startTime.lowercase(java.util.Locale.getDefault()),
                        endTime.lowercase(java.util.Locale.getDefault()))
                )

        // the text depending on having Receiptless offer or the regular offer
        tvUseCardText.text = context.getString(
                if (Utils.isReceiptlessAvailableForOffer(offer)) R.string.use_any_of_your_saved_cards
                else R.string.use_credit_debit_card)

        // For receiptless offers, the plain check-in text is used when the hide-icon config is on;
        // otherwise the badge image is placed at index 0 ahead of two spaces and the label.
        bAddReceipt.text = if (Utils.isReceiptlessAvailableForOffer(offer)) {
            if (configProvider.isHideReceiptlessIconEnabled) {
                context.getString(R.string.check_in)
            } else {
                Utils.setImageTextToTextViewAt(
                        context,
                        R.drawable.receiptless_badge_large,
                        0,
                        "  " + context.getString(R.string.check_in))
            }
        } else {
            context.getString(R.string.upload_receipt)
        }
        bAddReceipt.setTextColor(resources.getColor(if (Utils.isReceiptlessAvailableForOffer(offer)) R.color.bright_blue else R.color.green))
        bAddReceipt.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The offer captured here decides the action at click time, matching the label
                // chosen above.
                if (Utils.isReceiptlessAvailableForOffer(offer)) {
                    offerDetailsAcceptFooterListener.checkIn()
                } else {
                    offerDetailsAcceptFooterListener.uploadReceiptClicked()
                }
            }
        })

        // shown only for Receiptless offers when the receipt upload option is enabled
        tvBottomText.visibility = if (!Utils.isReceiptlessAvailableForOffer(offer) ||
                !Utils.isShowReceiptlessReceiptUploadOptionEnabled()) View.GONE else View.VISIBLE
        // Only the upload_a_receipt part of the sentence is underlined. The click listener below
        // is set even when this view is GONE, and a GONE view receives no clicks.
        tvBottomText.text = Utils.tintTextStyleAll(context.getString(R.string.cant_check_in_upload_receipt_instead),
                listOf(context.getString(R.string.upload_a_receipt)),
                UnderlineSpan())
        tvBottomText.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                offerDetailsAcceptFooterListener.uploadReceiptInsteadCheckIn()
            }
        })
    }

    override fun updateCount(pairTimeLeftHrsMinsStr: Pair<String, String>, timeLeft: Long) {
        tvHoursTimer.text = pairTimeLeftHrsMinsStr.first
        // The colon shows on even values and hides on odd ones, so a count that drops by one each
        // tick makes it blink; e.g. 120 shows it and 119 hides it. INVISIBLE keeps its space so
        // the digits do not shift.
        tvColonTimer.visibility = if (timeLeft % 2 == 0L) View.VISIBLE else View.INVISIBLE
        tvMinsTimer.visibility = View.VISIBLE
        val formatMinsPlusHours: String? = context.getString(R.string.claim_footer_minutes_plus_hours)
        // The minutes string (second) is substituted into the claim_footer_minutes_plus_hours
        // format, while the hours string (first) goes straight into tvHoursTimer.
        val timeLeftMinsPlusHoursStr = String.format(formatMinsPlusHours!!, pairTimeLeftHrsMinsStr.second)
        tvMinsTimer.text = timeLeftMinsPlusHoursStr
        tvTimeText.visibility = View.VISIBLE
    }

    override fun redeemOffer() {
        // Reuses the hours field for the redeem label and hides the rest. A later updateCount
        // makes the minutes and time text visible again and resets the colon.
        tvHoursTimer.setText(R.string.redeem_offer)
        tvColonTimer.visibility = View.GONE
        tvMinsTimer.visibility = View.GONE
        tvTimeText.visibility = View.GONE
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Safe call because unBinder is nullable.
        unBinder?.unbind()
    }
}
