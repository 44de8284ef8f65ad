/*
 * Loads claimed offers through a use case and turns them into list items for the screen, following
 * an MVI flow. A Load intent first emits Loading, then runs the use case on the IO context and
 * emits either Loaded with the mapped items or Failed. reduce folds each action into the state.
 * Offer items get an expired flag and the hours and minutes left until their end time.
 */
package com.rallara.mobile.common.claimed.offers.presentation

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit

class ClaimedOffersViewModel(
    componentContext: ComponentContext,
    ioContext: CoroutineDispatcher,
    private val claimedOffersUseCase: ClaimedOffersUseCase,
) : MviViewModel<ClaimedOffersState, ClaimedOffersIntent, ClaimedOffersAction, ClaimedOffersEvent>(
    componentContext = componentContext,
    initialState = ClaimedOffersState()
) {

    /**
     * Dispatcher that loadClaimedOffers passes to UseCaseRunner.runAsync together with the view
     * model's scope.
     */
    private val ioContext: CoroutineContext = ioContext

    override fun reduce(state: ClaimedOffersState, reduceAction: ClaimedOffersAction): ClaimedOffersState {
        return when (reduceAction) {
            // Loading keeps any offers already in the state and only clears the error flag, so a
            // reload does not blank the list.
            ClaimedOffersAction.Loading -> state.copy(isLoading = true, isError = false)
            is ClaimedOffersAction.Loaded -> state.copy(offers = reduceAction.offers, isLoading = false, isError = false)
            // A failure drops the previous offers, so the state holds the error flag instead of
            // stale items.
            ClaimedOffersAction.Failed -> state.copy(offers = null, isLoading = false, isError = true)
        }
    }

    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<ClaimedOffersAction>, intent: ClaimedOffersIntent) {
        when (intent) {
            is ClaimedOffersIntent.Load -> {
                // Loading is emitted before the suspending load so the state shows progress while
                // the use case runs; the second handle call only happens once the load has
                // finished.
                actionHandler.handle(ClaimedOffersAction.Loading)

                actionHandler.handle(loadClaimedOffers())
            }
        }
    }

    private suspend fun loadClaimedOffers(): ClaimedOffersAction {
        // Awaits the use case result; every Failure maps to Failed and keeps no detail.
        return when (val result = UseCaseRunner.runAsync(claimedOffersUseCase, scope, ioContext).await()) {
            is UseCaseResult.Failure -> ClaimedOffersAction.Failed
            is UseCaseResult.Success -> {
                // Keeps the use case order and converts each entry one to one; a Header's text is
                // lowercased and then capitalized for the current locale, so "MY OFFERS" becomes
                // "My offers".
                val items = result.value.map { item ->
                    when (item) {
                        is ClaimedOffer.Header -> ClaimedOfferItem.Header(
                            text = item.text.lowercase()
                                .capitalize(Locale.current),
                        )
                        is ClaimedOffer.Offer -> {
                            val (data) = item
                            // dateTimeEnd has to be an ISO-8601 instant string, because
                            // Instant.parse throws on any other format.
                            val end = Instant.parse(data.dateTimeEnd)
                            val endLocal = end
                                .toLocalDateTime(TimeZone.currentSystemDefault())
                            val nowLocal = Clock.System.now()
                                .toLocalDateTime(TimeZone.currentSystemDefault())
                            // Only a strictly earlier end counts as expired, so an offer ending
                            // exactly now is not yet expired.
                            val isExpired = endLocal < nowLocal

                            // Time left until the end date; reported as zero once it has passed
                            val diff = endLocal
                                .toInstant(TimeZone.currentSystemDefault()) -
                                nowLocal
                                    .toInstant(TimeZone.currentSystemDefault())

                            // Whole hours plus the minutes left over; for example, 155 minutes
                            // left gives diffHours 2 and diffMinutes 35.
                            val diffHours = diff.toLong(DurationUnit.HOURS)
                            val diffMinutes = diff.toLong(DurationUnit.MINUTES) % 60

                            // A missing offerText or image becomes an empty string, and the raw
                            // start and end strings are passed through unchanged.
                            ClaimedOfferItem.Offer(
                                title = data.offerName,
                                title2 = data.offerText ?: "",
                                imageUrl = data.image ?: "",
                                isExpired = isExpired,
                                durationHours = if (isExpired) 0 else diffHours,
                                durationMinutes = if (isExpired) 0 else diffMinutes,
                                dateEnd = data.dateTimeEnd,
                                dateStart = data.dateTimeStart,
                                dealId = data.dealId,
                            )
                        }
                    }
                }.toImmutableList()

                ClaimedOffersAction.Loaded(items)
            }
        }
    }
}
