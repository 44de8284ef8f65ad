/*
 * Turns stored offers into history entries and supplies the texts, the resubmit check and the
 * image loading that history screens use. buildHistoryOffer reads the offer's state, converts its
 * status to an OfferLocalState and dispatches to a private builder chosen by that state. Each
 * builder picks an OfferHistoryStatus and an amount, and looks up the brand image URL through the
 * app-wide site helper. The two text methods map a detail status code and a valid flag to a string
 * resource, and return null for codes they do not list. Site lookups go through App.getInstance(),
 * so these helpers need the application instance; the text and image helpers also need a live
 * Context.
 */
package com.rallara.consumer.android.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.history.models.OfferHistory
import com.rallara.consumer.android.history.models.OfferHistoryStatus
import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.OfferState

object HistoryUtils {

    /**
     * Abandoned offers always carry an amount of 0.0. Only a check-in with no uploaded receipt
     * gives ProcessedInvalidCheckIn; every other case gives ProcessedInvalidNeedsReceipt. Example:
     * checkedInAt set and isReceiptUploaded false gives InvalidCheckIn. checkedInAt null gives
     * NeedsReceipt even if a receipt was uploaded, and so does a check-in with a receipt.
     */
    private fun buildHistoryAbandonedOffer(offer: Offer, state: OfferState): OfferHistory? {
        val historyStatus: OfferHistoryStatus = when {
            state.checkedInAt != null && !state.isReceiptUploaded -> OfferHistoryStatus.ProcessedInvalidCheckIn()
            else -> OfferHistoryStatus.ProcessedInvalidNeedsReceipt()
        }
        // brandImageUrl may be null here; setHistoryItemBrandImage then shows the category
        // placeholder instead.
        return OfferHistory(offer, historyStatus, 0.0, brandImageUrl = fetchBrandImageUrl(offer))
    }

    /**
     * An offer still being processed has no earnings yet, so its amount is fixed at 0.0.
     */
    private fun buildHistoryProcessingOffer(offer: Offer): OfferHistory? {
        return OfferHistory(offer, OfferHistoryStatus.InProcessing(), 0.0, brandImageUrl = fetchBrandImageUrl(offer))
    }

    private fun buildHistoryReconciledOffer(offer: Offer): OfferHistory? {
        // The status depends only on whether the computed earnings are strictly positive. The
        // computed value is passed through either way. Example: 1.25 gives ProcessedCashAmount
        // with amount 1.25; 0.0 gives ProcessedExpired with amount 0.0.
        val cashbackEarnings = Utils.calcCashBackEarnings(offer)
        val historyStatus = when {
            cashbackEarnings > 0.0 -> OfferHistoryStatus.ProcessedCashAmount()
            else -> OfferHistoryStatus.ProcessedExpired()
        }
        return OfferHistory(offer, historyStatus, cashbackEarnings, brandImageUrl = fetchBrandImageUrl(offer))
    }

    /**
     * Serves both COMPLETED and CANCELED offers, so both show the same PayWithGiftCard status. The
     * amount falls back to 0.0 when the offer has no pwgcTransaction or its cashbackAmount is
     * null.
     */
    private fun buildHistoryPwgcOffer(offer: Offer): OfferHistory? {
        val historyStatus = OfferHistoryStatus.PayWithGiftCard()
        val cashbackAmount = offer.pwgcTransaction?.cashbackAmount ?: 0.0
        return OfferHistory(offer, historyStatus, cashbackAmount, brandImageUrl = fetchBrandImageUrl(offer))
    }

    /**
     * The safe-call chain yields null when the site helper finds no site for siteUuid, when the
     * site has no info, or when the info has no URL.
     */
    private fun fetchBrandImageUrl(offer: Offer): String? {
        return App.getInstance().siteHelper.getSite(offer.siteUuid)?.info?.brandImageUrl
    }

    /**
     * Public entry point. It returns null when the offer has no state at all. It also returns null
     * when the local state is none of the five handled below, so callers should skip null entries.
     * The ABANDONED branch passes the state already read here, so that builder does not read
     * offer.state again.
     */
    fun buildHistoryOffer(offer: Offer): OfferHistory? {
        val offerState = offer.state ?: return null
        // The raw status string is converted by OfferLocalState.from. Whatever it yields for a
        // status outside the listed cases falls to the else branch and produces null.
        return when (OfferLocalState.from(offerState.status)) {
            OfferLocalState.IN_PROCESSING -> {
                buildHistoryProcessingOffer(offer)
            }
            OfferLocalState.RECONCILED -> {
                buildHistoryReconciledOffer(offer)
            }
            OfferLocalState.ABANDONED -> {
                buildHistoryAbandonedOffer(offer, offerState)
            }
            // Completed and canceled offers are both treated as pay-with-gift-card entries; the
            // builder cannot tell them apart.
            OfferLocalState.COMPLETED, OfferLocalState.CANCELED -> {
                buildHistoryPwgcOffer(offer)
            }
            else -> null
        }
    }

    /**
     * Returns the longer explanation text for a receipt issue. For most codes isValid chooses
     * between a valid and an invalid variant of the string. Some codes map to a single string
     * whatever isValid is. A null code, or any code not listed, returns null. The code list
     * mirrors getHistoryDetailsIssueSummary, so a new code needs a branch in both methods for
     * detail and summary to stay paired.
     */
    fun getHistoryDetailsIssueDetail(context: Context, isValid: Boolean, detailStatusCodeLocal: DetailStatusCodeLocal?): String? {
        return when (detailStatusCodeLocal) {
            DetailStatusCodeLocal.WRONG_SITE -> context.getString(if (isValid) R.string.history_details_issue_detail_wrong_site_valid else R.string.history_details_issue_detail_wrong_site_invalid_processed)
            DetailStatusCodeLocal.SIN_PARTIAL -> context.getString(if (isValid) R.string.history_details_issue_detail_sin_partial_valid else R.string.history_details_issue_detail_sin_partial_invalid)
            DetailStatusCodeLocal.SIN -> context.getString(if (isValid) R.string.history_details_issue_detail_sin_valid else R.string.history_details_issue_detail_sin_invalid)
            DetailStatusCodeLocal.CASH -> context.getString(if (isValid) R.string.history_details_issue_detail_cash_valid else R.string.history_details_issue_detail_cash_invalid)
            DetailStatusCodeLocal.PREPAID -> context.getString(if (isValid) R.string.history_details_issue_detail_prepaid_valid else R.string.history_details_issue_detail_prepaid_invalid)
            DetailStatusCodeLocal.WRONG_TIMESTAMP -> context.getString(if (isValid) R.string.history_details_issue_detail_wrong_timestamp_valid else R.string.history_details_issue_detail_wrong_timestamp_invalid_processed)
            DetailStatusCodeLocal.MISSING_INFO -> context.getString(if (isValid) R.string.history_details_issue_detail_missing_info_valid else R.string.history_details_issue_detail_missing_info_invalid)
            DetailStatusCodeLocal.UNREADABLE -> context.getString(if (isValid) R.string.history_details_issue_detail_unreadable_valid else R.string.history_details_issue_detail_unreadable_invalid)
            DetailStatusCodeLocal.NOT_RECEIPT -> context.getString(if (isValid) R.string.history_details_issue_detail_not_receipt_valid else R.string.history_details_issue_detail_not_receipt_invalid)
            DetailStatusCodeLocal.DOUBLE_DISCOUNT -> context.getString(if (isValid) R.string.history_details_issue_detail_double_discount_valid else R.string.history_details_issue_detail_double_discount_invalid)
            // DOUBLE_DISCOUNT_CREDIT_ONLY has only a valid text, so isValid is ignored here.
            DetailStatusCodeLocal.DOUBLE_DISCOUNT_CREDIT_ONLY -> context.getString(R.string.history_details_issue_detail_double_discount_credit_only_valid)
            DetailStatusCodeLocal.MISSING_DATETIME -> context.getString(if (isValid) R.string.history_details_issue_detail_missing_datetime_valid else R.string.history_details_issue_detail_missing_datetime_invalid)
            DetailStatusCodeLocal.MISSING_SITE -> context.getString(if (isValid) R.string.history_details_issue_detail_missing_site_valid else R.string.history_details_issue_detail_missing_site_invalid)
            DetailStatusCodeLocal.MISSING_CARD_LAST_FOUR -> context.getString(if (isValid) R.string.history_details_issue_detail_missing_card_last_four_valid else R.string.history_details_issue_detail_missing_card_last_four_invalid)
            DetailStatusCodeLocal.MISSING_LINE_ITEMS -> context.getString(if (isValid) R.string.history_details_issue_detail_missing_line_items_valid else R.string.history_details_issue_detail_missing_line_items_invalid)
            DetailStatusCodeLocal.MULTIPLE_RECEIPTS -> context.getString(if (isValid) R.string.history_details_issue_detail_multiple_receipts_valid else R.string.history_details_issue_detail_multiple_receipts_invalid)
            // From NO_MATCHING_TRANSACTIONS through NO_TRANSACTION_FOUND, each code maps to one
            // fixed string and isValid is not consulted.
            DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS -> context.getString(R.string.history_details_issue_detail_no_matching_transaction_invalid_processed)
            DetailStatusCodeLocal.WRONG_REDEEM_RECEIPT -> context.getString(R.string.history_details_issue_detail_wrong_redeem_receipt_invalid_processed)
            DetailStatusCodeLocal.MIN_THRESHOLD_NOT_MET -> context.getString(R.string.history_details_issue_detail_min_threshold_not_met_invalid)
            DetailStatusCodeLocal.MAX_THRESHOLD_EXCEEDED -> context.getString(R.string.history_details_issue_detail_max_threshold_exceeded_valid)
            DetailStatusCodeLocal.NO_TRANSACTION_FOUND -> context.getString(R.string.history_details_issue_detail_no_transaction_found_invalid_processed)
            DetailStatusCodeLocal.UNSUPPORTED_CARD_TYPE -> context.getString(if (isValid) R.string.history_details_issue_detail_unsupported_card_type_valid else R.string.history_details_issue_detail_unsupported_card_type_invalid)
            // From DUPLICATE_RECEIPT to the end of the list, each code also has a single string
            // whatever isValid is.
            DetailStatusCodeLocal.DUPLICATE_RECEIPT -> context.getString(R.string.history_details_issue_detail_duplicate_receipt_invalid)
            DetailStatusCodeLocal.WRONG_SITE_AUTOFIXED -> context.getString(R.string.history_details_issue_detail_wrong_site_autofixed_valid)
            DetailStatusCodeLocal.WRONG_SITE_ORIGINAL -> context.getString(R.string.history_details_issue_detail_wrong_site_original_invalid)
            DetailStatusCodeLocal.MAX_GAS_EXCEEDED -> context.getString(R.string.history_details_issue_detail_max_gas_exceeded_valid)
            DetailStatusCodeLocal.DEFAULTED_GAS_TYPE -> context.getString(R.string.history_details_issue_detail_defaulted_gas_type_valid)
            DetailStatusCodeLocal.MODIFIED_RECEIPT -> context.getString(R.string.history_details_issue_detail_modified_receipt_invalid)
            DetailStatusCodeLocal.BLOCKED_ON_MATCH -> context.getString(R.string.history_details_issue_detail_blocked_on_match_invalid)
            DetailStatusCodeLocal.NO_DISCOUNT_FOR_RECEIPT_TYPE -> context.getString(R.string.history_details_issue_no_discount_for_receipt_processed)
            // This code uses a resource outside the history_details_issue_detail naming pattern
            // that the other branches follow.
            DetailStatusCodeLocal.LOCAL_RECONCILED_NO_CASH_BACK_NO_ISSUES -> context.getString(R.string.history_details_new_issue_detail_we_want_make_it_right)

            else -> null
        }
    }

    /**
     * Returns the short headline matching getHistoryDetailsIssueDetail. It lists the same codes,
     * splits on isValid for the same ones, and returns null in the same cases.
     */
    fun getHistoryDetailsIssueSummary(context: Context, isValid: Boolean, detailStatusCodeLocal: DetailStatusCodeLocal?): String? {
        return when (detailStatusCodeLocal) {
            DetailStatusCodeLocal.WRONG_SITE -> context.getString(if (isValid) R.string.history_details_issue_summary_wrong_site_valid else R.string.history_details_issue_summary_wrong_site_invalid)
            DetailStatusCodeLocal.SIN_PARTIAL -> context.getString(if (isValid) R.string.history_details_issue_summary_sin_partial_valid else R.string.history_details_issue_summary_sin_partial_invalid)
            DetailStatusCodeLocal.SIN -> context.getString(if (isValid) R.string.history_details_issue_summary_sin_valid else R.string.history_details_issue_summary_sin_invalid)
            DetailStatusCodeLocal.CASH -> context.getString(if (isValid) R.string.history_details_issue_summary_cash_valid else R.string.history_details_issue_summary_cash_invalid)
            DetailStatusCodeLocal.PREPAID -> context.getString(if (isValid) R.string.history_details_issue_summary_prepaid_valid else R.string.history_details_issue_summary_prepaid_invalid)
            DetailStatusCodeLocal.WRONG_TIMESTAMP -> context.getString(if (isValid) R.string.history_details_issue_summary_wrong_timestamp_valid else R.string.history_details_issue_summary_wrong_timestamp_invalid)
            DetailStatusCodeLocal.MISSING_INFO -> context.getString(if (isValid) R.string.history_details_issue_summary_missing_info_valid else R.string.history_details_issue_summary_missing_info_invalid)
            DetailStatusCodeLocal.UNREADABLE -> context.getString(if (isValid) R.string.history_details_issue_summary_unreadable_valid else R.string.history_details_issue_summary_unreadable_invalid)
            DetailStatusCodeLocal.NOT_RECEIPT -> context.getString(if (isValid) R.string.history_details_issue_summary_not_receipt_valid else R.string.history_details_issue_summary_not_receipt_invalid)
            DetailStatusCodeLocal.DOUBLE_DISCOUNT -> context.getString(if (isValid) R.string.history_details_issue_summary_double_discount_valid else R.string.history_details_issue_summary_double_discount_invalid)
            DetailStatusCodeLocal.DOUBLE_DISCOUNT_CREDIT_ONLY -> context.getString(R.string.history_details_issue_summary_double_discount_credit_only_valid)
            DetailStatusCodeLocal.MISSING_DATETIME -> context.getString(if (isValid) R.string.history_details_issue_summary_missing_datetime_valid else R.string.history_details_issue_summary_missing_datetime_invalid)
            DetailStatusCodeLocal.MISSING_SITE -> context.getString(if (isValid) R.string.history_details_issue_summary_missing_site_valid else R.string.history_details_issue_summary_missing_site_invalid)
            DetailStatusCodeLocal.MISSING_CARD_LAST_FOUR -> context.getString(if (isValid) R.string.history_details_issue_summary_missing_card_last_four_valid else R.string.history_details_issue_summary_missing_card_last_four_invalid)
            DetailStatusCodeLocal.MISSING_LINE_ITEMS -> context.getString(if (isValid) R.string.history_details_issue_summary_missing_line_items_valid else R.string.history_details_issue_summary_missing_line_items_invalid)
            DetailStatusCodeLocal.MULTIPLE_RECEIPTS -> context.getString(if (isValid) R.string.history_details_issue_summary_multiple_receipts_valid else R.string.history_details_issue_summary_multiple_receipts_invalid)
            // Unlike the detail text, the summary resources for these single-string codes carry no
            // _processed suffix.
            DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS -> context.getString(R.string.history_details_issue_summary_no_matching_transaction_invalid)
            DetailStatusCodeLocal.WRONG_REDEEM_RECEIPT -> context.getString(R.string.history_details_issue_summary_wrong_redeem_receipt_invalid)
            DetailStatusCodeLocal.MIN_THRESHOLD_NOT_MET -> context.getString(R.string.history_details_issue_summary_min_threshold_not_met_invalid)
            DetailStatusCodeLocal.MAX_THRESHOLD_EXCEEDED -> context.getString(R.string.history_details_issue_summary_max_threshold_exceeded_valid)
            DetailStatusCodeLocal.NO_TRANSACTION_FOUND -> context.getString(R.string.history_details_issue_summary_no_transaction_found_invalid)
            DetailStatusCodeLocal.UNSUPPORTED_CARD_TYPE -> context.getString(if (isValid) R.string.history_details_issue_summary_unsupported_card_type_valid else R.string.history_details_issue_summary_unsupported_card_type_invalid)
            DetailStatusCodeLocal.DUPLICATE_RECEIPT -> context.getString(R.string.history_details_issue_summary_duplicate_receipt_invalid)
            DetailStatusCodeLocal.WRONG_SITE_AUTOFIXED -> context.getString(R.string.history_details_issue_summary_wrong_site_autofixed_valid)
            DetailStatusCodeLocal.WRONG_SITE_ORIGINAL -> context.getString(R.string.history_details_issue_summary_wrong_site_original_invalid)
            DetailStatusCodeLocal.MAX_GAS_EXCEEDED -> context.getString(R.string.history_details_issue_summary_max_gas_exceeded_valid)
            DetailStatusCodeLocal.DEFAULTED_GAS_TYPE -> context.getString(R.string.history_details_issue_summary_defaulted_gas_type_valid)
            DetailStatusCodeLocal.MODIFIED_RECEIPT -> context.getString(R.string.history_details_issue_summary_modified_receipt_invalid)
            DetailStatusCodeLocal.BLOCKED_ON_MATCH -> context.getString(R.string.history_details_issue_summary_blocked_on_match_invalid)
            // Like the detail branch, this resource name does not follow the
            // history_details_issue_summary pattern.
            DetailStatusCodeLocal.NO_DISCOUNT_FOR_RECEIPT_TYPE -> context.getString(R.string.history_details_issue_summary_no_discount_for_receipt)
            // The summary for this code reads from a resource named in the detail family, unlike
            // every other summary branch.
            DetailStatusCodeLocal.LOCAL_RECONCILED_NO_CASH_BACK_NO_ISSUES -> context.getString(R.string.history_details_issue_detail_something_went_wrong)

            else -> null
        }
    }

    /**
     * Returns true only when componentStatusState is exactly "ERROR", compared case-sensitively.
     * Even then it must hold that siteUuid is null or blank, or that the site is found and lists
     * "RECEIPT" among its redemption methods. A non-blank siteUuid whose site is not found gives
     * false. Examples: ("ERROR", "  ") gives true. ("ERROR", "abc") with methods ["RECEIPT"] gives
     * true. ("ERROR", "abc") with the site missing gives false. ("DONE", anything) gives false.
     */
    fun isCanResubmitPossible(siteUuid: String?, componentStatusState: String): Boolean {
        // trim { it <= ' ' } strips spaces and control characters, so a whitespace-only uuid
        // counts as no site and skips the lookup.
        return if ("ERROR" == componentStatusState && siteUuid != null && !TextUtils.isEmpty(siteUuid.trim { it <= ' ' })) {
            App.getInstance().siteHelper.getSite(siteUuid)?.let { site -> site.redemptionMethods.any { "RECEIPT" == it } } ?: false
        } else "ERROR" == componentStatusState
    }

    /**
     * "N days left" for a status whose resubmit deadline is N days away.
     */
    fun formatDaysLeft(context: Context, daysLeft: Int): String =
        context.resources.getQuantityString(R.plurals.history_days_left, daysLeft, daysLeft)

    /**
     * Loads the brand image into a history row, with the category's placeholder while it loads
     * and when the brand has no image.
     */
    fun setHistoryItemBrandImage(context: Context, imageView: ImageView, category: OfferCategory?, brandImageUrl: String?) {
        // When category is null, the generic category placeholder drawable is used.
        val placeholder = category?.iconHistoryResId ?: R.drawable.ic_offer_category_placeholder
        // The same drawable serves as placeholder and error image. Because into(imageView) binds
        // the request to the view, a recycled row's new load replaces the old one.
        Glide.with(context).load(brandImageUrl).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
