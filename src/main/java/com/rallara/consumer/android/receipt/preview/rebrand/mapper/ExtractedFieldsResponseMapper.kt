/*
 * Turns receipt review data into the ReceiptReviewRebrandArgs shown on the review screen: five
 * checklist items (card, address, date and time, gallons, total paid), a title, an OK label and a
 * skip label. One mapper starts from yes/no answers that are already known. The other works out
 * each answer from extracted receipt fields and treats a transaction timestamp older than the
 * cutoff as missing. Both mappers take the OK label from the upload config's showAttachmentsFlow,
 * and they pass -1 as skipRes when they choose no skip label.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.mapper

import com.rallara.consumer.android.R
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptReviewQuestionsAsked
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandArgs
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandItem
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.consumer.android.utils.quadtree.QTUtils

import java.util.Date

/**
 * Returns true only when the string parses and falls before the cutoff. Null, blank or unparseable
 * input returns false, so those cases never fail the date check on their own.
 */
private fun isNonsenseDateTime(timestampStr: String?): Boolean {
  return if (timestampStr.isNullOrBlank()) {
    false
  } else {
    val currentTimestamp = Date(System.currentTimeMillis())
    val receiptTimestamp = timestampStr.parseExtractedTimestamp()
    // The cutoff in epoch millis is 91 × 24 × 60 × 60 × 1000 = 7,862,400,000 ms before now. The
    // 24L literal makes the product Long, which avoids Int overflow.
    val referenceTime =
      currentTimestamp.time - RECEIPT_REVIEW_TIMESTAMP_NONSENSE_DAYS * 24L * 60 * 60 * 1000
    if (receiptTimestamp == null) {
      false
    } else {
      // The comparison is strict, so a timestamp exactly at the cutoff still counts as valid.
      receiptTimestamp.time < referenceTime
    }
  }
}

private const val RECEIPT_REVIEW_TIMESTAMP_NONSENSE_DAYS = 91

/**
 * Builds the items straight from precomputed flags. A false flag shows ic_item_failed, where the
 * extracted-fields mapper uses a gray alert icon.
 */
fun ReceiptReviewQuestionsAsked.toReceiptReviewArgs(
  receiptUploadConfig: ReceiptUploadConfigModel
): ReceiptReviewRebrandArgs {
  val list =
    listOf(
      ReceiptReviewRebrandItem(
        textRes = R.string.card_type_and_last_four_digits,
        iconRes =
          if (isCardTypeAndLastFourDigitsShown) {
            R.drawable.ic_check_blue
          } else {
            R.drawable.ic_item_failed
          }
      ),
      ReceiptReviewRebrandItem(
        textRes = R.string.address_upper,
        iconRes = if (isAddressThere) R.drawable.ic_check_blue else R.drawable.ic_item_failed
      ),
      ReceiptReviewRebrandItem(
        textRes = R.string.date_and_time_upper,
        iconRes = if (isDateAndTimeThere) R.drawable.ic_check_blue else R.drawable.ic_item_failed
      ),
      ReceiptReviewRebrandItem(
        textRes = R.string.gallons_purchased_upper,
        iconRes =
          if (isGallonsPurchasedShown) {
            R.drawable.ic_check_blue
          } else {
            R.drawable.ic_item_failed
          }
      ),
      ReceiptReviewRebrandItem(
        textRes = R.string.total_paid_upper,
        iconRes =
          if (isTotalPaidShown) {
            R.drawable.ic_check_blue
          } else {
            R.drawable.ic_item_failed
          }
      )
    )

  // The title and skip label depend on all five flags being true.
  val nothingMissing =
    isCardTypeAndLastFourDigitsShown &&
      isAddressThere &&
      isDateAndTimeThere &&
      isGallonsPurchasedShown &&
      isTotalPaidShown
  return ReceiptReviewRebrandArgs(
    items = list,
    titleRes = if (nothingMissing) {
      R.string.looks_like_nothing_is_missing
    } else {
      R.string.some_things_are_missing_but_we_will_review
    },
    okRes = if (receiptUploadConfig.showAttachmentsFlow) {
      R.string.attach_receipt
    } else {
      R.string.upload
    },
    skipRes = if (nothingMissing) {
      R.string.retake_picture
    } else {
      -1
    }
  )
}

/**
 * Derives each presence flag from the raw extracted fields, then builds the items in the same
 * order and with the same text as the flag-based mapper.
 */
@Suppress("ReturnCount")
fun ExtractedFieldsResponse.toReceiptReviewArgs(
  receiptUploadConfig: ReceiptUploadConfigModel
): ReceiptReviewRebrandArgs {
  var allIsPresent = true
  // The card check uses OR, so a non-blank card type alone or a non-blank last four alone is
  // enough.
  val cardPresent = !cardType?.trim().isNullOrEmpty() || !cardLastFour?.trim().isNullOrEmpty()
  val addressPresent = !addressString?.trim().isNullOrEmpty()
  // Needs both a non-blank date string and a non-blank time string. A null or unparseable
  // timestamp does not fail this check; only a parsed one older than 91 days does.
  val datePresent =
    !isNonsenseDateTime(transactionTimestamp) &&
      !dateString?.trim().isNullOrEmpty() &&
      !timeString?.trim().isNullOrEmpty()
  // False when gasVolume is null. Otherwise the result is QTUtils.doubleGrater applied to the
  // value and 0.0.
  val gallonsPresent =
    gasVolume?.toDouble()?.let { QTUtils.doubleGrater(gasVolume.toDouble(), 0.0) } ?: false
  val paidPresent =
    totalAmount?.toDouble()?.let { QTUtils.doubleGrater(totalAmount.toDouble(), 0.0) } ?: false

  // A single false flag is enough to clear allIsPresent.
  if (!cardPresent || !addressPresent || !datePresent || !gallonsPresent || !paidPresent) {
    allIsPresent = false
  }

  val list = mutableListOf<ReceiptReviewRebrandItem>()
  list.add(
    ReceiptReviewRebrandItem(
      textRes = R.string.card_type_and_last_four_digits,
      iconRes =
        if (cardPresent) R.drawable.ic_check_blue else R.drawable.ic_alert_circle_gray
    )
  )
  list.add(
    ReceiptReviewRebrandItem(
      textRes = R.string.address_upper,
      iconRes =
        if (addressPresent) R.drawable.ic_check_blue else R.drawable.ic_alert_circle_gray
    )
  )
  list.add(
    ReceiptReviewRebrandItem(
      textRes = R.string.date_and_time_upper,
      iconRes = if (datePresent) R.drawable.ic_check_blue else R.drawable.ic_alert_circle_gray
    )
  )
  list.add(
    ReceiptReviewRebrandItem(
      textRes = R.string.gallons_purchased_upper,
      iconRes =
        if (gallonsPresent) R.drawable.ic_check_blue else R.drawable.ic_alert_circle_gray
    )
  )
  list.add(
    ReceiptReviewRebrandItem(
      textRes = R.string.total_paid_upper,
      iconRes = if (paidPresent) R.drawable.ic_check_blue else R.drawable.ic_alert_circle_gray
    )
  )

  return ReceiptReviewRebrandArgs(
    items = list,
    titleRes = if (allIsPresent) {
      R.string.looks_like_nothing_is_missing
    } else {
      R.string.make_sure_these_are_shown_on_receipt
    },
    okRes = if (receiptUploadConfig.showAttachmentsFlow) {
      R.string.attach_receipt
    } else {
      R.string.upload
    },
    skipRes = if (allIsPresent) {
      -1
    } else {
      R.string.review_receipt
    }
  )
}
