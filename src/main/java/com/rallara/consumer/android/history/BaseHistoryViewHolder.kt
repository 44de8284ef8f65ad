/*
 * Row holders for an offer history list. A sealed base binds ButterKnife views when it is
 * constructed; one subclass fills an offer row and the other fills a section header. For an offer
 * row, bind sets the title and then hands the same OfferHistory to helpers for the brand image,
 * date line, status label and cashback amount. The status label and cashback value get their
 * visibility set on every branch, so a recycled row does not keep them shown from a previous item.
 */
package com.rallara.consumer.android.history

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.history.models.OfferHistory
import com.rallara.consumer.android.history.models.OfferHistorySection
import com.rallara.consumer.android.history.models.OfferHistoryStatus
import com.rallara.consumer.android.offer.history.utils.OfferHistoryListEarningsIconUtils
import com.rallara.consumer.android.utils.HistoryUtils
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.quadtree.QTUtils

sealed class BaseHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

    class NewHistoryViewHolder(itemView: View,
                               private val offerHistoryListEarningsIconUtils: OfferHistoryListEarningsIconUtils) : BaseHistoryViewHolder(itemView) {

        @BindView(R.id.itemHistoryEarningsStateTopIcon)
        lateinit var itemHistoryEarningsStateTopIcon: ImageView

        @BindView(R.id.itemHistoryTitle)
        lateinit var itemHistoryTitle: TextView

        @BindView(R.id.itemHistoryDate)
        lateinit var itemHistoryDate: TextView

        @BindView(R.id.itemHistoryState)
        lateinit var itemHistoryState: TextView

        @BindView(R.id.itemHistoryEarningsStateTopValue)
        lateinit var itemHistoryEarningsStateTopValue: TextView

        @BindView(R.id.itemHistoryIcon)
        lateinit var itemHistoryIcon: ImageView

        /**
         * Fills one offer row from a holder already bound in the base init. Each helper below
         * writes only its own views, all from the same OfferHistory.
         */
        fun bind(context: Context, offerHistory: OfferHistory) {

            itemHistoryTitle.text = offerHistory.offer.text

            bindBrandImage(context, offerHistory)
            bindDescription(context, offerHistory)
            bindHistoryOfferStatus(context, offerHistory)
            bindCashback(context, offerHistoryListEarningsIconUtils, offerHistory)
        }

        private fun bindBrandImage(context: Context, offerHistory: OfferHistory) {

            // The category comes from the offer's type and is passed, along with brandImageUrl, to
            // the shared helper that fills itemHistoryIcon.
            val category = OfferCategory.from(offerHistory.offer.type)
            HistoryUtils.setHistoryItemBrandImage(context, itemHistoryIcon, category, offerHistory.brandImageUrl)
        }

        private fun bindHistoryOfferStatus(context: Context, offerHistory: OfferHistory) {

            // title is a nullable string resource id. When it is present, the label is shown in
            // the status color and the id is resolved to text; when it is absent, stateString
            // stays null.
            val stateString = offerHistory.offerHistoryStatus.title.let {

                it?.let { itState ->

                    itemHistoryState.visibility = View.VISIBLE
                    itemHistoryState.setTextColor(ContextCompat.getColor(context, offerHistory.offerHistoryStatus.color))

                    context.getString(itState)
                }
            }

            if (stateString == null) {

                // Hiding the label on null matters for recycled rows, which may still show a label
                // from the previous item; the old text stays but is not visible.
                itemHistoryState.visibility = View.GONE
            }
            else {

                itemHistoryState.text = stateString
            }
        }

        private fun bindDescription(context: Context, offerHistory: OfferHistory) {

            val daysLeftForResubmitAction = offerHistory.offerHistoryStatus.daysLeftForResubmitAction
            val dateTimeInSeconds = Utils.getOfferAcceptedAtDateForSureInSeconds(offerHistory.offer).time
            val formattedDate = Utils.formatHistoryItemDate(dateTimeInSeconds)

            // With days left to resubmit, the line reads as the date, then " - ", then the
            // days-left text, and only the days-left part is tinted. For example, date D and days
            // text N give "D - N" with only N in the status color.
            if (daysLeftForResubmitAction != null) {

                val tintSpan = ForegroundColorSpan(ContextCompat.getColor(context, offerHistory.offerHistoryStatus.color))
                val daysLeftText = HistoryUtils.formatDaysLeft(context, daysLeftForResubmitAction)
                val daysSpan = Utils.tintTextStyleAll("$formattedDate - $daysLeftText", listOf(daysLeftText), tintSpan)
                itemHistoryDate.text = daysSpan
            }
            else {

                // Without a resubmit count, the plain date replaces any spanned text left from a
                // previous item.
                itemHistoryDate.text = formattedDate
            }
        }

        private fun bindCashback(context: Context,
                                 offerHistoryListEarningsIconUtils: OfferHistoryListEarningsIconUtils,
                                 offerHistory: OfferHistory) {

            val status = offerHistory.offerHistoryStatus
            // Only ProcessedCashAmount statuses can show an amount; any other status hides both
            // the value and its icon.
            if (status is OfferHistoryStatus.ProcessedCashAmount) {

                val offer = offerHistory.offer
                val usdReward = offerHistory.offerCashBack

                when {
                    // The amount is shown in deep green and formatted by Utils.formatBalance only
                    // when QTUtils.doubleGrater(usdReward, 0.0) holds; otherwise both views are
                    // hidden.
                    QTUtils.doubleGrater(usdReward, 0.0) -> {

                        // The icon is set only in the positive-reward branch; other branches hide
                        // it.
                        offerHistoryListEarningsIconUtils.setOfferHistoryListEarningsIcon(itemHistoryEarningsStateTopIcon,
                            context, offer.uuid)
                        itemHistoryEarningsStateTopValue.visibility = View.VISIBLE
                        itemHistoryEarningsStateTopValue.setTextColor(context.resources.getColor(R.color.deep_green))
                        itemHistoryEarningsStateTopValue.text = Utils.formatBalance(usdReward)
                    }

                    else -> {

                        itemHistoryEarningsStateTopValue.visibility = View.GONE
                        itemHistoryEarningsStateTopIcon.visibility = View.GONE
                    }
                }
            }
            else {

                itemHistoryEarningsStateTopValue.visibility = View.GONE
                itemHistoryEarningsStateTopIcon.visibility = View.GONE
            }
        }
    }

    class HistoryHeaderViewHolder(itemView: View) : BaseHistoryViewHolder(itemView) {

        @BindView(R.id.headerText)
        lateinit var headerText: TextView

        /**
         * header.title is a string resource id, resolved against the given context on each bind.
         */
        fun bind(context: Context, header: OfferHistorySection) {

            headerText.text = context.getString(header.title)
        }
    }
}
