/*
 * Turns an offer's expiry time into a countdown timer model with display text.
 * createTimerUiModelFromValidTimeModel subtracts the current clock from validUntil and picks one
 * of three timer model types by the concrete redemption subtype. It builds the text with
 * getTimerTextOrExpiredHardcodedText, which shows a redeem label under one minute and otherwise
 * goes through getTimerText and getDurationBreakdown to produce an "hours:minutes" string. The
 * only state is the context used for string lookups.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptfulTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptlessWithCardTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAcceptedReceiptlessWithoutCardTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import java.util.concurrent.TimeUnit

class DiscoverOffersTimerUiModelMapper(private val context: Context) {

    /**
     * Splits a duration into whole hours and leftover minutes, truncating seconds. Hours are not
     * wrapped at 24, and minutes are zero-padded to two digits. For example, 7,500,000 ms gives 2
     * hours (7,200,000), then 300,000 ms gives 5 minutes, returned as "2" and "05".
     */
    private fun getDurationBreakdown(millis: Long): DurationBreakdown<String, String> {
        var millis = millis
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        millis -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        millis -= TimeUnit.MINUTES.toMillis(minutes)
        return DurationBreakdown(hours.toString(), minutes.toString().padStart(2, '0'))
    }

    /**
     * Fills the localized template with "H:MM", so 7,500,000 ms becomes "2:05".
     */
    private fun getTimerText(millisTimeDifference: Long): String {
        val breakdown = getDurationBreakdown(millisTimeDifference)
        val timeText = "${breakdown.hours}:${breakdown.minutes}"
        return context.getString(
            R.string.discover_claim_footer_hours_until_expires,
            timeText
        )
    }

    private fun getTimerTextOrExpiredHardcodedText(millisTimeDifference: Long): String {
        // The cut-off is 60,000 ms. Any smaller value, including a negative one for an offer
        // already past expiry, shows the redeem label, so getDurationBreakdown never receives
        // negative input. At exactly 60,000 ms the text reads "0:01".
        return if (millisTimeDifference < TimeUnit.MINUTES.toMillis(1)) {
            context.getString(R.string.redeem_offer)
        } else {
            getTimerText(millisTimeDifference)
        }
    }

    /**
     * Returns null when validUntil is missing or the model is not one of the three handled
     * subtypes. The remaining time is read once at call time and shared by the model and its text,
     * so both stay consistent but stay fixed until the method is called again.
     */
    fun createTimerUiModelFromValidTimeModel(model: DiscoverOfferDetailsRedemptionUIModel.DiscoverOfferDetailsValidTimeRedemptionUiModel): DiscoverBaseTimerUiModel? {
        val expirationDateMillis = model.validUntil?.time
        if (expirationDateMillis != null) {
            // This is negative once the expiry date has passed.
            val millisTimeDifference = expirationDateMillis - System.currentTimeMillis()

            return when (model) {
                is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel -> {
                    DiscoverAcceptedReceiptlessWithCardTimerUiModel(
                        millisTimeDifference = millisTimeDifference,
                        text = getTimerTextOrExpiredHardcodedText(millisTimeDifference),
                    )
                }

                is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedReceiptfulOfferRedemptionUIModel -> {
                    DiscoverAcceptedReceiptfulTimerUiModel(
                        millisTimeDifference = millisTimeDifference,
                        text = getTimerTextOrExpiredHardcodedText(millisTimeDifference),
                    )
                }

                is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithoutCardOfferRedemptionUIModel -> {
                    DiscoverAcceptedReceiptlessWithoutCardTimerUiModel(
                        millisTimeDifference = millisTimeDifference,
                        text = getTimerTextOrExpiredHardcodedText(millisTimeDifference),
                    )
                }

                else -> null
            }
        }

        return null
    }
}
