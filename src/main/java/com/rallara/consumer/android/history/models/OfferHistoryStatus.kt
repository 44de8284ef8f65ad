/*
 * Closed set of offer history statuses, each fixing an optional title string and a color resource;
 * type checks tell the cases apart.
 */
package com.rallara.consumer.android.history.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.rallara.consumer.android.R

sealed class OfferHistoryStatus(
    @StringRes val title: Int? = null,
    @ColorRes val color: Int = R.color.history_default_status_color,
    val daysLeftForResubmitAction: Int? = null
) {
    /**
     * No title and the default color, so these two cases differ only by their type.
     */
    class PayWithGiftCard : OfferHistoryStatus()
    class ProcessedCashAmount : OfferHistoryStatus()

    /**
     * The only case with a non-default color.
     */
    class InProcessing :
        OfferHistoryStatus(
            R.string.history_status_processing,
            R.color.history_processing_color
        )

    /**
     * These three set a title but keep the default color.
     */
    class ProcessedExpired : OfferHistoryStatus(R.string.history_status_expired)
    class ProcessedInvalidCheckIn : OfferHistoryStatus(R.string.history_status_invalid_check_in)
    class ProcessedInvalidNeedsReceipt : OfferHistoryStatus(R.string.history_status_needs_receipt)
}
