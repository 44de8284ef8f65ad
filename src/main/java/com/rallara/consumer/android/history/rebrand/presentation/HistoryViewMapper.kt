/*
 * Builds the history screen's UI state from historical offers, and maps pay-at-pump transaction
 * data into receipt models. toUiState produces one flat row list: a streaks cell or an earnings
 * header first, then either an Empty marker or month subheaders, each followed by its items.
 * toHistoryUiData turns each offer into an item row and picks cashback, badges and clickability
 * from the offer's local state. Acceptance times arrive in seconds, so the date helpers scale them
 * before formatting. setupUserStreaks derives a status, a call-to-action text and a cell variant
 * from the current and end step counts.
 */
package com.rallara.consumer.android.history.rebrand.presentation

import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatDate
import com.rallara.consumer.android.ext.getOfferAcceptedAtDateForSureInSeconds
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCase.HistoricalOffer
import com.rallara.consumer.android.history.rebrand.presentation.components.UserStreaksCellView
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.OfferLocalState.ABANDONED
import com.rallara.consumer.android.model.OfferLocalState.ACCEPTED
import com.rallara.consumer.android.model.OfferLocalState.CANCELED
import com.rallara.consumer.android.model.OfferLocalState.COMPLETED
import com.rallara.consumer.android.model.OfferLocalState.IN_PROCESSING
import com.rallara.consumer.android.model.OfferLocalState.RECONCILED
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PatpReceiptDiscountDetails
import com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal
import com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal
import com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import com.rallara.consumer.android.utils.Utils
import java.util.Date

fun List<HistoricalOffer>.toUiState(
    isUserStreaksEnabled: Boolean,
    userStreaksCardContentLocal: UserStreaksCardContentLocal?,
    shouldShowAnimation: Boolean,
    lifetimeEarnings: Double,
    resourcesProvider: AppResourcesProvider
): HistoryViewModel.UiState {
    val message = if (isUserStreaksEnabled) R.string.nav_label_activity_tab else R.string.history_menu_item_title
    val items = mutableListOf<HistoryRebrandData>()
    // With streaks enabled, the top row is the streaks cell, added only when its content is
    // non-null, and earnings travel as a formatted string. Otherwise a Header row carries the raw
    // amount and the string stays null.
    val lifetimeEarningsString = if (isUserStreaksEnabled) {
        userStreaksCardContentLocal?.let { items.add(setupUserStreaks(it, resourcesProvider)) }
        lifetimeEarnings.formatBalance(true)
    } else {
        items.add(HistoryRebrandData.Header(lifetimeEarnings))
        null
    }
    if (isEmpty()) {
        items.add(HistoryRebrandData.Empty)
    } else {
        // Items are sorted newest first before grouping. groupBy keeps keys in first-seen order,
        // so month groups come out newest first and each group's items stay sorted. The key joins
        // the full month name and the year with a space.
        this.toHistoryUiData()
            .sortedByDescending { it.time }
            .groupBy { "${it.month} ${it.year}" }
            .map { entry ->
                val cashback = entry.value.map { it.cashback }.sum()
                items.add(HistoryRebrandData.SubHeader(entry.key, cashback))
                items.addAll(entry.value)
            }
    }
    return HistoryViewModel.UiState.Ready(
        titleRes = message,
        historyItems = items,
        lifeTimeEarnings = lifetimeEarningsString,
        shouldShowAnimation = !isUserStreaksEnabled && shouldShowAnimation
    )
}

fun List<HistoricalOffer>.toHistoryUiData(): List<HistoryRebrandData.Item> =
    map { offer ->
        val state = OfferLocalState.from(offer.offer.state?.status) ?: OfferLocalState.ABANDONED
        val acceptedDateSeconds = offer.offer.getOfferAcceptedAtDateForSureInSeconds()
        HistoryRebrandData.Item(
            offer = offer.offer,
            state = state,
            cashback = if (offer.earningIcon == null) Utils.calcCashBackEarnings(offer.offer) else 0.0,
            date = getDate(acceptedDateSeconds),
            month = getMonth(acceptedDateSeconds),
            year = getYear(acceptedDateSeconds),
            time = acceptedDateSeconds,
            isClickable = offer.offer.isOfferClickable(state),
            badge = offer.offer.getBadge(state),
            earningBadge = offer.getEarningBadge(state)
        )
    }

private fun Offer.getBadge(state: OfferLocalState): HistoryRebrandData.ItemBadge? =
    if (Utils.isOfferHavingIssues(this)) {
        HistoryRebrandData.ItemBadge(
            isVisible = true,
            textRes = R.string.history_issues_found,
            backgroundColor = R.color.background_decorative_yellow
        )
    } else {
        when (state) {
            COMPLETED -> HistoryRebrandData.ItemBadge(
                isVisible = true,
                textRes = R.string.legacy_pay_with_app,
                backgroundColor = R.color.background_decorative_blue_light
            )
            IN_PROCESSING -> HistoryRebrandData.ItemBadge(
                textRes = R.string.history_processing_rebrand
            )
            // The label for ABANDONED offers depends on the offer's inflow flag: "canceled" when
            // set, "expired" on the default background otherwise.
            ABANDONED ->
                if (isInflowEnabled) {
                    HistoryRebrandData.ItemBadge(textRes = R.string.canceled)
                } else {
                    HistoryRebrandData.ItemBadge(
                        textRes = R.string.history_expired,
                        backgroundColor = R.color.background_default
                    )
                }
            // Shown only when the offer's inflow flag is set.
            RECONCILED -> HistoryRebrandData.ItemBadge(
                isVisible = isInflowEnabled,
                textRes = R.string.legacy_pay_with_app,
                backgroundColor = R.color.blue_light
            )
            CANCELED -> HistoryRebrandData.ItemBadge(textRes = R.string.canceled)
            else -> null
        }
    }

/**
 * An earning badge exists only for COMPLETED, RECONCILED and CANCELED offers that carry an earning
 * icon. Its text is the cashback formatted as a balance.
 */
private fun HistoricalOffer.getEarningBadge(state: OfferLocalState): HistoryRebrandData.ItemBadge? =
    when (state) {
        COMPLETED,
        RECONCILED,
        CANCELED -> {
            if (earningIcon != null) {
                HistoryRebrandData.ItemBadge(
                    isVisible = true,
                    backgroundColor = R.color.background_decorative_purple,
                    earningIcon = earningIcon,
                    text = Utils.calcCashBackEarnings(offer).formatBalance(true)
                )
            } else {
                null
            }
        }
        else -> null
    }

// The date holds seconds, so it is scaled to milliseconds before formatting
private fun getDate(date: Date): String {
    return Date(date.time * 1000).formatDate("MMM dd")
}

private fun getMonth(date: Date): String {
    // The full month name and the year together form the grouping key used in toUiState.
    return Date(date.time * 1000).formatDate("MMMM")
}

private fun getYear(date: Date): String {
    return Date(date.time * 1000).formatDate("yyyy")
}

/**
 * If either feature flag on the offer is set, the item is clickable in every state. Otherwise only
 * ACCEPTED, RECONCILED and IN_PROCESSING items are.
 */
private fun Offer.isOfferClickable(state: OfferLocalState) =
    isPayGiftCardEnabled ||
        isInflowEnabled ||
        state == ACCEPTED ||
        state == RECONCILED ||
        state == IN_PROCESSING

/**
 * Missing text becomes an empty string and missing amounts become 0.0. cashBackAmount,
 * gasStationIconUrl and discountDetails are passed through as given.
 */
fun PatpTransaction.toModel() = PatpReceiptData(
    total = totalPurchaseAmount?.amount ?: 0.0,
    cashBackAmount = amountEarned?.amount,
    gasStationName = siteName ?: "",
    gasStationIconUrl = siteImageUrl,
    address = siteAddressText ?: "",
    paymentLastFour = paymentMethodDetails?.lastFour ?: "",
    paymentCreditCardType = paymentMethodDetails?.cardBrand ?: "",
    date = transactionTimestamp ?: "",
    status = status ?: "",
    pumpNumber = pumpName ?: "",
    fuelGrade = transactionItems?.toModel()?.fuelProductName ?: "",
    serviceLevel = serviceLevel ?: "",
    pricePerGallon = transactionItems?.toModel()?.pricePerGallon?.amount ?: 0.0,
    gallons = transactionItems?.toModel()?.gallonsPurchased ?: 0.0,
    totalPurchase = transactionItems?.toModel()?.purchaseAmount?.amount ?: 0.0,
    invoice = invoiceId ?: "",
    auth = authCode ?: "",
    discountDetails = discountDetails?.toModel()
)

/**
 * Returns the first item or null. This is why only one fuel line reaches the receipt.
 */
fun List<PatpFuelTransactionItemLocal>.toModel() = this.firstOrNull()

fun PatpDiscountDetailsLocal.toModel() = PatpReceiptDiscountDetails(
    totalEarningsPerGallon = totalEarningsPerGallon,
    numPromos = numPromos?.toIntOrNull(),
    baseEarningsPerGallon = baseEarningsPerGallon,
    boostEarningsPerGallon = boostEarningsPerGallon,
    promoEarningsPerGallon = promoEarningsPerGallon
)

fun setupUserStreaks(
    userStreaksCardContentLocal: UserStreaksCardContentLocal,
    resourcesProvider: AppResourcesProvider
): HistoryRebrandData {
    // Missing step counts are treated as 0.
    val progress = userStreaksCardContentLocal.currentStep ?: 0
    val target = userStreaksCardContentLocal.endStep ?: 0
    // With a target of 5: progress 0 gives NOT_STARTED with "get started", 3 gives IN_PROGRESS
    // with "keep going", and 5 gives COMPLETED with no button text.
    val status = when {
        progress == 0 -> "NOT_STARTED"
        progress < target -> "IN_PROGRESS"
        else -> "COMPLETED"
    }
    val ctaText = when {
        progress == 0 -> resourcesProvider.getString(R.string.get_started)
        progress < target -> resourcesProvider.getString(R.string.keep_going)
        else -> null
    }
    return HistoryRebrandData.UserStreaksCell(
        if (progress >= target) {
            UserStreaksCellView.UserStreaksCellVO.Completed(
                title = userStreaksCardContentLocal.header ?: "",
                purchases = progress,
                totalPurchases = target,
                state = status,
                buttonText = ctaText
            )
        } else {
            UserStreaksCellView.UserStreaksCellVO.InProgress(
                title = userStreaksCardContentLocal.header ?: "",
                description = userStreaksCardContentLocal.description ?: "",
                progress = ((progress.toDouble() / target.toDouble()) * 100).toInt(),
                daysLeft = userStreaksCardContentLocal.expiresText ?: "",
                daysLeftColorInHex = userStreaksCardContentLocal.expiresColor ?: "",
                buttonText = ctaText,
                purchases = progress,
                totalPurchases = target,
                state = status
            )
        },
        UserStreaksInfo(userStreaksCardContentLocal.infoHeader ?: "", userStreaksCardContentLocal.infoBody ?: "")
    )
}
