/*
 * Turns a stored offer, its optional site and its banners into the history detail screen's ready
 * state. toUiState picks the title and fine print, then mapFromCategories sends the offer to one
 * builder per category. Each builder walks the offer's earnings, or one placeholder earning when
 * there are none, and emits a flat list of rows for each earning. Shared helpers build the issue
 * button, the cashback row and the collapsible more-details section, so every category ends with
 * the same cashback and details blocks. The mapper keeps no state between calls.
 */
package com.rallara.consumer.android.history.details.rebrand

import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.ext.capitalizeText
import com.rallara.consumer.android.ext.formatAmountDouble
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatDate
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Earning
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.utils.Utils
import java.util.Date

class HistoryDetailMapperImpl : HistoryDetailMapper {

    override fun toUiState(
        offer: Offer,
        site: Site?,
        banners: List<OfferBanner>,
    ): HistoryDetailViewModel.UiState {
        val offerStatus = offer.state?.status
        val offerState = OfferLocalState.from(offerStatus)
        // Issues take precedence over processing: an offer that both has issues and is in
        // processing gets the issues title, and every other case falls to the earned title.
        val cashBackEarnedTitleResId = when {
            Utils.isOfferHavingIssues(offer) -> R.string.issues_found_rebrand
            offerState == OfferLocalState.IN_PROCESSING -> R.string.procesing_cash_back
            else -> R.string.cash_back_earned_exclamation_point
        }
        // Computed once here for the screen total; createCashbackData computes the same value
        // again for each earning block.
        val earnings: Double = Utils.calcCashBackEarnings(offer)
        // Only convenience-store offers carry fine print, taken from the first discount whose
        // terms are non-empty; other categories, or no such discount, leave it null.
        val fineprint: String? =
            when (OfferCategory.from(offer.type)) {
                OfferCategory.CONVENIENCE_STORE -> offer.discounts.firstOrNull { it.terms.isNotEmpty() }?.terms
                else -> null
            }

        // Only the first banner is used, and an empty list gives a null banner.
        return HistoryDetailViewModel.UiState.Ready(
            offer = offer,
            cashBackEarnings = earnings,
            titleRes = cashBackEarnedTitleResId,
            finePrintPlaceholder = R.string.history_detail_gas_fine_print,
            finePrint = fineprint,
            detailsData = mapFromCategories(
                offer = offer,
                offerCategory = OfferCategory.from(offer.type),
                site = site,
                offerState = offerState,
            ),
            banner = banners.firstOrNull(),
        )
    }

    /**
     * OfferCategory.from may yield null or a category with no builder here; both get an empty
     * list, so no detail rows are built.
     */
    private fun mapFromCategories(
        offer: Offer,
        offerCategory: OfferCategory?,
        site: Site?,
        offerState: OfferLocalState?,
    ): List<HistoryDetailRebrandData> =
        when (offerCategory) {
            OfferCategory.GAS -> mapGasStations(offer, offerCategory, site, offerState)
            // Grocery and restaurant offers share one layout.
            OfferCategory.GROCERY,
            OfferCategory.RESTAURANT,
            -> mapOthers(offer, offerCategory, site, offerState)
            OfferCategory.CONVENIENCE_STORE -> mapConvenienceStore(offer, offerCategory, site, offerState)
            else -> emptyList()
        }

    /**
     * Builds one block per earning with a header, an optional issue button, the per-gallon offer
     * amount, gallons bought, cashback and more details, separated by dividers, then flattens all
     * blocks into one list.
     */
    private fun mapGasStations(
        offer: Offer,
        offerCategory: OfferCategory?,
        site: Site?,
        offerState: OfferLocalState?,
    ) = (offer.state?.earnings?.toList() ?: emptyList()).ifEmpty {
        // With no recorded earnings, a single placeholder earning is made so one block still
        // renders. It points at the first discount with a non-null id, and firstNotNullOf throws
        // if there is none. Its IN_FLIGHT state means its issue row, if any, is never marked
        // valid.
        val firstDiscountId = offer.discounts.firstNotNullOf { it.id }.toLong()
        val sampleGasEarning = Earning()
        sampleGasEarning.offerUuid = offer.uuid
        sampleGasEarning.discountId = firstDiscountId
        sampleGasEarning.componentState_state = "IN_FLIGHT"
        listOf(sampleGasEarning)
    }.map { gas ->
        val gasDiscount = offer.discounts.find { it.id == gas.discountId }
        listOfNotNull(
            HistoryDetailRebrandData.Header(
                name = offer.text,
                valueRes = offerCategory?.textHistoryDetailItemVisibleResId,
                logoUrl = site?.info?.brandImageUrl,
            ),
            createIssueButtonData(gas, offer, site),
            HistoryDetailRebrandData.Divider,
            gasDiscount?.discountPerGallon?.let {
                // The per-gallon discount is scaled to cents and truncated, so 0.059 becomes 5.9,
                // then 5, shown as 5¢.
                HistoryDetailRebrandData.LabelValue(
                    labelRes = R.string.offer_amount,
                    labelArgs = listOfNotNull(offer.gasType?.capitalizeText()),
                    valueRes = R.string.cents_slash_gal,
                    valueArgs = listOf("${(it * GALLONS_MULTIPLIER).toInt()}\u00a2"),
                )
            },
            HistoryDetailRebrandData.LabelValue(
                labelRes = if (offer.gasType != null) R.string.args_gallons_bought else R.string.gallons_purchased_upper,
                labelArgs = listOfNotNull(offer.gasType?.capitalizeText()),
                value = "${gas.gallonsBought.formatAmountDouble()}",
                valueRes = if (gas.gallonsBought <= 0) { // Shown while no gallons are recorded yet
                    R.string.procesing_cash_back_amount
                } else {
                    null
                },
            ),
            HistoryDetailRebrandData.Divider,
            createCashbackData(offerState, offer),
            HistoryDetailRebrandData.Divider,
            createMoreInfoData(site, offer, offerState),
        )
    }.flatten()

    /**
     * Like the gas layout but without a logo: the header shows the category name with the matched
     * discount text, then the amount spent. Unlike the other layouts, no divider separates amount
     * spent from cashback.
     */
    private fun mapConvenienceStore(
        offer: Offer,
        offerCategory: OfferCategory?,
        site: Site?,
        offerState: OfferLocalState?,
    ) = (offer.state?.earnings?.toList() ?: emptyList()).ifEmpty {
        // Same placeholder fallback as the gas builder, with the same throw when no discount has a
        // non-null id.
        val firstDiscountId = offer.discounts.firstNotNullOf { it.id }.toLong()
        val sampleConvenienceEarning = Earning()
        sampleConvenienceEarning.offerUuid = offer.uuid
        sampleConvenienceEarning.discountId = firstDiscountId
        sampleConvenienceEarning.componentState_state = "IN_FLIGHT"
        listOf(sampleConvenienceEarning)
    }.map { convenience ->
        val convenienceDiscount = offer.discounts.find { it.id == convenience.discountId }
        // A missing discount match only leaves the header value null; the header itself is still
        // built.
        listOfNotNull(
            HistoryDetailRebrandData.Header(
                nameRes = offerCategory?.textHistoryDetailItemVisibleResId,
                value = convenienceDiscount?.text,
            ),
            createIssueButtonData(convenience, offer, site),
            HistoryDetailRebrandData.Divider,
            HistoryDetailRebrandData.LabelValue(
                labelRes = R.string.amount_spent_upper,
                value = convenience.amountSpent.formatBalance(true),
            ),
            createCashbackData(offerState, offer),
            HistoryDetailRebrandData.Divider,
            createMoreInfoData(site, offer, offerState),
        )
    }.flatten()

    /**
     * Grocery and restaurant blocks show the matched discount's text and detail text as the offer
     * amount, followed by the earning's total purchase.
     */
    private fun mapOthers(
        offer: Offer,
        offerCategory: OfferCategory?,
        site: Site?,
        offerState: OfferLocalState?,
    ) = (offer.state?.earnings?.toList() ?: emptyList()).ifEmpty {
        // Same placeholder fallback as the other builders, so an offer with no earnings still
        // yields one block.
        val firstDiscountId = offer.discounts.firstNotNullOf { it.id }.toLong()
        val sampleEarning = Earning()
        sampleEarning.offerUuid = offer.uuid
        sampleEarning.discountId = firstDiscountId
        sampleEarning.componentState_state = "IN_FLIGHT"
        listOf(sampleEarning)
    }.map { othersEarning ->
        val othersDiscount = offer.discounts.find { it.id == othersEarning.discountId }
        listOfNotNull(
            HistoryDetailRebrandData.Header(
                name = offer.text,
                valueRes = offerCategory?.textHistoryDetailItemVisibleResId,
                logoUrl = site?.info?.brandImageUrl,
            ),
            createIssueButtonData(othersEarning, offer, site),
            HistoryDetailRebrandData.Divider,
            HistoryDetailRebrandData.LabelValue(
                labelRes = R.string.offer_amount,
                labelArgs = listOfNotNull(offer.gasType?.capitalizeText()),
                value = othersDiscount?.text,
                valueDetail = othersDiscount?.detailText,
            ),
            HistoryDetailRebrandData.LabelValue(
                labelRes = R.string.total_purchase,
                value = othersEarning.amountSpent.formatBalance(true),
            ),
            HistoryDetailRebrandData.Divider,
            createCashbackData(offerState, offer),
            HistoryDetailRebrandData.Divider,
            createMoreInfoData(site, offer, offerState),
        )
    }.flatten()

    /**
     * A collapsible section whose rows each appear only when their source exists: the site's first
     * address line, the accepted time, and a status mapped from the local state.
     */
    private fun createMoreInfoData(
        site: Site?,
        offer: Offer,
        offerState: OfferLocalState?,
    ) = HistoryDetailRebrandData.Collapsable(
        name = R.string.more_details,
        labelValues = listOfNotNull(
            site?.location?.address1?.let {
                HistoryDetailRebrandData.LabelValue(
                    labelRes = R.string.address_upper,
                    value = it.capitalizeText(),
                )
            },
            offer.state?.acceptedAt?.let {
                HistoryDetailRebrandData.LabelValue(
                    labelRes = R.string.date_upper,
                    value = getDate(it),
                )
            },
            when (offerState) {
                // Completed and reconciled both read as complete, and canceled and abandoned both
                // as canceled; any other state, null included, adds no status row.
                OfferLocalState.COMPLETED,
                OfferLocalState.RECONCILED,
                -> R.string.complete

                OfferLocalState.IN_PROCESSING -> R.string.processing
                OfferLocalState.CANCELED,
                OfferLocalState.ABANDONED,
                -> R.string.canceled

                else -> null
            }?.let {
                HistoryDetailRebrandData.LabelValue(
                    labelRes = R.string.status,
                    valueRes = it,
                )
            },
        ),
    )

    /**
     * Only IN_PROCESSING gets the processing placeholder; every other state, null included, uses
     * the issue-found placeholder. The amount comes from the whole offer, so each earning block
     * shows the same figure.
     */
    private fun createCashbackData(
        offerState: OfferLocalState?,
        offer: Offer,
    ) = HistoryDetailRebrandData.Cashback(
        placeholder = when (offerState) {
            OfferLocalState.IN_PROCESSING ->
                R.string.procesing_cash_back_amount
            else -> R.string.issue_found_cash_back_amount
        },
        amount = Utils.calcCashBackEarnings(offer),
    )

    /**
     * Builds the issues row for one earning, or null when it has no detail status codes left after
     * filtering, so the callers' listOfNotNull drops it. The also block passes the same list
     * object on, so any code the helper removes must be taken out of that list itself. The row
     * carries the code count, so three codes give 3, plus params with the code names, validity
     * (true only for a SUCCESS state) and whether resubmission is possible, which needs the site's
     * redemption methods to contain RECEIPT; a null site gives false.
     */
    private fun createIssueButtonData(
        gas: Earning,
        offer: Offer,
        site: Site?,
    ) = Utils.getDetailStatusCodeLocals((gas.componentState_detailStatusCodes ?: emptyList()).toList())
        .also { Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(it) }
        .takeIf { it.isNotEmpty() }
        ?.let { detailStatusCodes ->
            detailStatusCodes to HistoryDetailsIssuesParams(
                offerUuid = offer.uuid,
                detailStatusCodes = detailStatusCodes.map { it.name },
                isValid = gas.componentState_state == "SUCCESS",
                isCanResubmitPossible = site?.redemptionMethods?.contains("RECEIPT") == true,
            )
        }
        ?.let { (issues, issueParams) ->
            HistoryDetailRebrandData.Issues(
                issues.size,
                issueParams,
            )
        }

    /**
     * Scales the stored time value by 1000 before formatting it with the month, day, year and time
     * pattern.
     */
    private fun getDate(date: Date) =
        Date(date.time * 1000L).let {
            it.formatDate(pattern = "MMM dd, yyyy 'at' h:mm a")
        }

    companion object {
        /**
         * Converts the per-gallon discount into whole cents in mapGasStations.
         */
        private const val GALLONS_MULTIPLIER = 100
    }
}
