/*
 * Builds the notification model shown after an offer is claimed. The title is the offer location's
 * name, and the body is a plural string filled with the cash-back text and the deadline for
 * transacting. createPostClaimNotification is the entry point and calls parseContentText, which
 * calls getCashBack and then picks a date or clock format by how many days remain.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.presentation.model.PostClaimNotificationUiModel
import com.rallara.consumer.android.ext.formatPercentageDouble
import com.rallara.consumer.android.utils.daysBetween
import java.text.SimpleDateFormat
import java.util.Date

class DiscoverPostClaimNotificationUiModelMapper(private val context: Context) {

    /**
     * Only the first discount in the list is read. An empty list yields null, which the caller
     * replaces with the not-available string.
     */
    private fun getCashBack(offerDetailsModel: OfferDetailsModel): String? =
        when (val discount: BaseDiscountModel? = offerDetailsModel.discounts.firstOrNull()) {
            is FuelDiscountModel -> discount.getDiscountAmount(context)
            is PercentDiscountModel -> context.getString(
                R.string.cash_back_suffix, discount.percentOff.toDouble().formatPercentageDouble()
            )
            null -> null
        }

    private fun parseContentText(offerDetailsModel: OfferDetailsModel): String {
        val cashBack = getCashBack(offerDetailsModel) ?: context.getString(R.string.na)
        // A missing deadline is treated as the current moment.
        val addBy = offerDetailsModel.userMustTransactBy?.time ?: System.currentTimeMillis()
        val now = Date()
        val addByDate = Date(addBy)
        val addByDateInDays = daysBetween(now, addByDate).toInt()
        // With a day count of 3, the deadline prints as month/day. With a count of 1 or less, it
        // prints as hour and minute with AM/PM.
        val addByDateFormat = if (addByDateInDays > 1) {
            DAYS_DATE_FORMAT
        } else {
            HOURS_DATE_FORMAT
        }

        val dateFormat = SimpleDateFormat(addByDateFormat).format(addByDate)

        // The same day count picks the plural form, so the wording and the chosen date format
        // follow one value.
        return context.resources.getQuantityString(R.plurals.dont_leave_cash_behind, addByDateInDays, cashBack, dateFormat)
    }

    fun createPostClaimNotification(offerDetailsModel: OfferDetailsModel) = PostClaimNotificationUiModel(
        offerUuid = offerDetailsModel.offerUuid,
        contentTitle = offerDetailsModel.location.name,
        contentText = parseContentText(offerDetailsModel)
    )

    companion object {
        private const val DAYS_DATE_FORMAT = "MM/dd"
        private const val HOURS_DATE_FORMAT = "h:mm a"
    }
}
