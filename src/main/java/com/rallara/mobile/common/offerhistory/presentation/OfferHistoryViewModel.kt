/*
 * Loads the offer history once at startup and turns the use case's result into screen state
 * through an MVI cycle. The init block sends LoadOffers. processIntent emits LoadStarted, then
 * waits for getOfferHistory, which runs the use case on the IO context and maps its data to list
 * items and a summary. reduce folds each action into state. Month, date and amount formatting all
 * happen here, using the device's default locale.
 */
package com.rallara.mobile.common.offerhistory.presentation

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.executeAsync
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.formatting.AmountFormatter
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import com.rallara.mobile.common.offerhistory.domain.usecase.GetOfferHistoryUseCase
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferSummary

class OfferHistoryViewModel(
    componentContext: ComponentContext,
    ioContext: CoroutineDispatcher,
    private val getOfferHistoryUseCase: GetOfferHistoryUseCase
) : MviViewModel<OfferHistoryState, OfferHistoryIntent, OfferHistoryAction, OfferHistoryEvent>(
    initialState = OfferHistoryState(),
    componentContext = componentContext
) {

    private val ioContext: CoroutineContext = ioContext

    init {
        scope.launch {
            // Loading starts as soon as the view model is built, without the screen having to send
            // anything.
            onIntent(OfferHistoryIntent.LoadOffers)
        }
    }

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<OfferHistoryAction>, intent: OfferHistoryIntent) {
        when (intent) {
            OfferHistoryIntent.LoadOffers -> {
                // LoadStarted is emitted before the await, so loading shows and any earlier
                // failure flag clears while the request is running.
                emitter.handle(OfferHistoryAction.LoadStarted)
                emitter.handle(getOfferHistory())
            }
        }
    }

    override fun reduce(state: OfferHistoryState, reduceAction: OfferHistoryAction): OfferHistoryState {
        return when (reduceAction) {
            // Both flag actions set only the loading and failure flags through withFlags, while
            // OffersLoaded builds a fresh state with both flags false.
            OfferHistoryAction.LoadStarted -> state.withFlags(loading = true, loadingFailed = false)
            OfferHistoryAction.LoadFailed -> state.withFlags(loading = false, loadingFailed = true)
            is OfferHistoryAction.OffersLoaded -> OfferHistoryState(reduceAction.summary, reduceAction.items, false, false)
        }
    }

    private suspend fun getOfferHistory(): OfferHistoryAction {
        // This suspends until the use case finishes on ioContext. Any Failure, whatever its cause,
        // becomes LoadFailed.
        val result = executeAsync(getOfferHistoryUseCase, scope, ioContext).await()
        return when (result) {
            is UseCaseResult.Failure -> OfferHistoryAction.LoadFailed
            is UseCaseResult.Success -> {
                // Each offer maps to exactly one item, and any type other than the two known
                // strings becomes UnknownItem, so the list keeps the offers' count and order.
                val items = result.data.offers.map { offer ->
                    when (offer.type) {
                        "monthly_earnings" -> {
                            // An unparsable month is shown as it came
                            val dateStr = offer.month?.let { monthStr ->
                                try {
                                    // Year-month text is rewritten as the full month name and
                                    // year. A null parse result or an exception keeps the raw
                                    // text, and a missing month gives an empty string.
                                    val date = java.text.SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(monthStr)
                                    if (date != null) {
                                        java.text.SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date)
                                    } else monthStr
                                } catch (e: Exception) {
                                    monthStr
                                }
                            } ?: ""
                            // A missing amount shows as "0.0" here, whereas an offer row with a
                            // missing amount shows an empty string.
                            OfferHistoryItem.MonthlyEarningsItem(
                                orderDate = dateStr,
                                earnings = offer.earnings?.amount?.toString()?.let { AmountFormatter.format(it) } ?: "0.0"
                            )
                        }
                        "offer" -> {
                            // Each issue name is matched against StatusTag.issueName, and
                            // unmatched names become UNKNOWN, so every issue yields one tag. The
                            // list is mutable so PROCESSING can be appended.
                            val statusTags = offer.issues
                                .map { issueName ->
                                    com.rallara.mobile.common.offerhistory.presentation.uimodel.StatusTag.entries.find { it.issueName == issueName }
                                        ?: com.rallara.mobile.common.offerhistory.presentation.uimodel.StatusTag.UNKNOWN
                                }
                                .toMutableList()

                            // PROCESSING is appended after all the issue tags.
                            if (offer.status == "IN_PROGRESS") {
                                statusTags.add(com.rallara.mobile.common.offerhistory.presentation.uimodel.StatusTag.PROCESSING)
                            }

                            // An unparsable date is shown as it came
                            val dateStr = offer.date?.let { dateStr ->
                                try {
                                    // The text must be an ISO-8601 instant. It is shown as the
                                    // short month and day in the default time zone, and a parse
                                    // failure shows the raw string.
                                    val trxDate = Date(Instant.parse(dateStr).toEpochMilliseconds())
                                    java.text.SimpleDateFormat("MMM dd", Locale.getDefault()).format(trxDate)
                                } catch (e: Exception) {
                                    dateStr
                                }
                            } ?: ""

                            OfferHistoryItem.OfferItem(
                                offerTitle = offer.name,
                                transactionDate = dateStr,
                                earnings = offer.earnings?.amount?.toString()?.let { AmountFormatter.format(it) } ?: "",
                                statusTags = statusTags
                            )
                        }
                        else -> OfferHistoryItem.UnknownItem
                    }
                }.toImmutableList()

                // Without a summary, OfferSummary falls back to its own default values.
                val summary = result.data.summary?.let {
                    OfferSummary(
                        earnings = AmountFormatter.format(it.earnings.amount.toString())
                    )
                } ?: OfferSummary()

                OfferHistoryAction.OffersLoaded(
                    items = items,
                    summary = summary
                )
            }
        }
    }

}
