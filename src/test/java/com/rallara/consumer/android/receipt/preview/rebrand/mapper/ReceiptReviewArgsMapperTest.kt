/*
 * Checks the review arguments built from extracted receipt fields and from answered questions: the
 * title, the ok and skip labels and one icon per row. The rows come in a fixed order, with the
 * address at index 1 and the date and time at index 2. The config's attachment flag changes the
 * button labels.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.mapper

import com.rallara.consumer.android.R
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptReviewQuestionsAsked
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The receipt review sheet built from the fields read off a receipt. */
class ReceiptReviewArgsMapperTest {

    /**
     * Only the attachment flag varies between the tests.
     */
    private fun config(attachments: Boolean) = ReceiptUploadConfigModel(
        title = null, showAttachmentsFlow = attachments, receiptTypes = emptyList(),
        offerAttributes = emptyMap(), isDiscovery2Generated = true
    )

    /**
     * Fills every field the review checks, and only the age of the timestamp changes.
     */
    private fun fields(daysAgo: Long) = ExtractedFieldsResponse().apply {
        cardType = "VISA"
        addressString = "1 Main St"
        dateString = "01/02"
        timeString = "10:00"
        // The age is measured from the current time, so the date stays recent or stale whenever
        // the test runs.
        transactionTimestamp = Instant.now().minus(daysAgo, ChronoUnit.DAYS).toString()
        gasVolume = 10.0
        totalAmount = 30.0
    }

    @Test
    fun completeReceiptNeedsNoReview() {
        val args = fields(daysAgo = 1).toReceiptReviewArgs(config(attachments = false))
        assertEquals(R.string.looks_like_nothing_is_missing, args.titleRes)
        assertEquals(R.string.upload, args.okRes)
        // When nothing is missing and attachments are off, the skip label is expected to be -1
        // rather than a string resource.
        assertEquals(-1, args.skipRes)
        assertEquals(List(5) { R.drawable.ic_check_blue }, args.items.map { it.iconRes })
    }

    @Test
    fun dateOlderThanTheCutoffCountsAsMissing() {
        // A timestamp 120 days old falls past the cutoff while one 1 day old does not, so only the
        // date row changes. With attachments on, the buttons offer to attach the receipt and to
        // review it.
        val args = fields(daysAgo = 120).toReceiptReviewArgs(config(attachments = true))
        assertEquals(R.string.make_sure_these_are_shown_on_receipt, args.titleRes)
        assertEquals(R.string.attach_receipt, args.okRes)
        assertEquals(R.string.review_receipt, args.skipRes)
        // Only the date and time row is flagged.
        assertEquals(R.drawable.ic_alert_circle_gray, args.items[2].iconRes)
        assertEquals(4, args.items.count { it.iconRes == R.drawable.ic_check_blue })
    }

    @Test
    fun answeredQuestionsOfferARetakeWhenNothingIsMissing() {
        val asked = ReceiptReviewQuestionsAsked(
            isCardTypeAndLastFourDigitsShown = true, isAddressThere = true, isDateAndTimeThere = true,
            isTotalPaidShown = true, isGallonsPurchasedShown = true
        )
        val args = asked.toReceiptReviewArgs(config(attachments = false))
        assertEquals(R.string.looks_like_nothing_is_missing, args.titleRes)
        // With all five answers true, a retake is offered as the skip action, unlike the
        // extracted-fields case, which gives -1.
        assertEquals(R.string.retake_picture, args.skipRes)

        val missingAddress = asked.copy(isAddressThere = false).toReceiptReviewArgs(config(attachments = false))
        // One false answer switches the title and removes the skip label. That row, the address at
        // index 1, shows the failed icon rather than the gray alert used for a stale date.
        assertEquals(R.string.some_things_are_missing_but_we_will_review, missingAddress.titleRes)
        assertEquals(-1, missingAddress.skipRes)
        assertEquals(R.drawable.ic_item_failed, missingAddress.items[1].iconRes)
    }
}
