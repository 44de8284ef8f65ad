/*
 * Runs the claim, unclaim and submit steps for one offer as an MVI loop: processIntent maps each
 * intent to actions, and reduce turns each action into new state and, for most actions, one event.
 * Claim and unclaim reduce ShowLoading first, then await their use case and an offer-list
 * invalidation on ioContext before reducing the result. The detail intents read offer from
 * stateFlow, so SetOfferAction must be reduced before them or they end in ClaimFailed.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.system.domain.usecase.ClaimCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.UnClaimCoreOfferUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.discovery.domain.usecase.InvalidateOfferListUseCase


/**
 * offerId is fixed per instance, and every claim, unclaim and offer-loaded navigation here uses
 * it.
 */
internal class CoreOfferRootViewModel(
    componentContext: ComponentContext,
    private val claimCoreOfferUseCase: ClaimCoreOfferUseCase,
    private val unClaimCoreOfferUseCase: UnClaimCoreOfferUseCase,
    private val invalidateOfferListUseCase: InvalidateOfferListUseCase,
    ioContext: CoroutineDispatcher,
    private val offerId: String
) : MviViewModel<CoreOfferRootState, CoreOfferRootIntent, CoreOfferRootAction, CoreOfferRootEvent>(CoreOfferRootState(), componentContext) {

    /**
     * Every use case call in this class runs with this context through UseCaseRunner.executeAsync,
     * inside the view model's scope.
     */
    private val ioContext: CoroutineContext = ioContext

    override fun reduce(state: CoreOfferRootState, reduceAction: CoreOfferRootAction): CoreOfferRootState =
        when (reduceAction) {
            is CoreOfferRootAction.ShowLoading -> {
                // Only isLoading changes, so email and offer survive a claim or unclaim started
                // after they were set.
                state.copy(isLoading = true)
            }
            is CoreOfferRootAction.SetEmailAction -> {
                state.copy(email = reduceAction.email)
            }
            is CoreOfferRootAction.DismissAction -> {
                // Dispatches the dismiss navigation and clears the loading state.
                fireEvent(CoreOfferRootEvent.Dispatch(CoreOfferRootNavigation.DismissIntent(null)))
                state.copy(isLoading = false)
            }
            is CoreOfferRootAction.ClaimSucceeded -> {
                // Fires events from the reducer, so each reduce of these actions dispatches
                // exactly one event as well as returning the new state. The screen drops the claim step.
                fireEvent(CoreOfferRootEvent.OfferClaimed)
                state.copy(isLoading = false)
            }
            is CoreOfferRootAction.OfferLoadedAction -> {
                // The email is read from state at reduce time, so it is whatever the last
                // SetEmailAction stored.
                fireEvent(CoreOfferRootEvent.Dispatch(CoreOfferRootNavigation.SubmitIntent(reduceAction.offer, offerId, state.email)))
                state.copy(isLoading = false)
            }
            is CoreOfferRootAction.FetchUserAtOfferSiteAction -> {
                fireEvent(CoreOfferRootEvent.Dispatch(CoreOfferRootNavigation.UserAtOfferSiteParams))
                state.copy(isLoading = false)
            }
            is CoreOfferRootAction.ClaimFailed -> {
                // A failed claim or unclaim: the screen tells it in its snackbar.
                fireEvent(CoreOfferRootEvent.ShowGenericError)
                state.copy(isLoading = false)
            }
            is CoreOfferRootAction.SetOfferAction -> {
                // This is the offer that ViewDetailsIntent and OfferDetailsIntent read.
                state.copy(offer = reduceAction.offer)
            }
            is CoreOfferRootAction.UnclaimSucceeded -> {
                fireEvent(CoreOfferRootEvent.Dispatch(CoreOfferRootNavigation.OfferUnclaimedIntent))
                state.copy(isLoading = false)
            }
            is CoreOfferRootAction.SubmitInitAction -> {
                // Neither state nor isLoading changes; the email goes straight into the event and
                // is not saved.
                fireEvent(CoreOfferRootEvent.Dispatch(CoreOfferRootNavigation.SubmitIntentInit(reduceAction.email)))
                state
            }
        }

    /**
     * ShowLoading is handled before the use case runs so the loading state is visible while
     * awaiting. Every result action except SetEmail, SetOffer and SubmitInit resets isLoading to
     * false.
     */
    override suspend fun processIntent(handler: MviViewModel.ActionHandler<CoreOfferRootAction>, intent: CoreOfferRootIntent) {
        when (intent) {
            // Example: the claim use case returns Failure, so claimOffer yields ClaimFailed, the
            // list is still invalidated, and then ClaimFailed clears isLoading and fires
            // ShowGenericError.
            CoreOfferRootIntent.ClaimIntent -> {
                handler.handle(CoreOfferRootAction.ShowLoading)
                val result = claimOffer(offerId)
                // The invalidation runs whatever the claim outcome, and it is awaited, so it
                // finishes before the result action is reduced; its own result is not checked.
                UseCaseRunner.executeAsync(
                    invalidateOfferListUseCase, scope, ioContext
                ).await()
                handler.handle(result)
            }
            // No use case runs; the action dispatches the user-at-offer-site navigation and clears
            // isLoading.
            CoreOfferRootIntent.FetchUserIntent -> {
                handler.handle(CoreOfferRootAction.FetchUserAtOfferSiteAction)
            }
            is CoreOfferRootIntent.ViewDetailsIntent -> {
                // A missing offer becomes ClaimFailed, which shows the generic error instead of
                // dispatching a submit without an offer.
                val offer = stateFlow.value.offer
                if (offer == null) {
                    handler.handle(CoreOfferRootAction.ClaimFailed)
                    return
                }
                handler.handle(CoreOfferRootAction.OfferLoadedAction(offer))
            }
            CoreOfferRootIntent.UnclaimIntent -> {
                handler.handle(CoreOfferRootAction.ShowLoading)
                val result = unclaimOffer(offerId)
                UseCaseRunner.executeAsync(
                    invalidateOfferListUseCase, scope, ioContext
                ).await()
                handler.handle(result)
            }
            CoreOfferRootIntent.OfferDetailsIntent -> {
                val offer = stateFlow.value.offer
                if (offer != null) {
                    handler.handle(CoreOfferRootAction.OfferLoadedAction(offer))
                } else {
                    handler.handle(CoreOfferRootAction.ClaimFailed)
                }
            }
            // Reduces the same action a successful claim yields, without calling the use case or
            // invalidating the list.
            CoreOfferRootIntent.ClaimSucceededIntent -> {
                handler.handle(CoreOfferRootAction.ClaimSucceeded)
            }
            is CoreOfferRootIntent.EmailChangedIntent -> {
                handler.handle(CoreOfferRootAction.SetEmailAction(intent.email))
            }
            is CoreOfferRootIntent.EmailInputIntent -> {
                handler.handle(CoreOfferRootAction.SetEmailAction(intent.email))
            }
            is CoreOfferRootIntent.SubmitIntent -> {
                // The submit-init event carries this intent's email, not the one stored in state.
                handler.handle(CoreOfferRootAction.SubmitInitAction(intent.email))
            }
        }
    }

    /**
     * Only success or failure matters here; any payload the result carries is dropped.
     */
    private suspend fun claimOffer(offerId: String): CoreOfferRootAction =
        when (
            UseCaseRunner.executeAsync(
                claimCoreOfferUseCase, ClaimCoreOfferUseCase.Params(offerId), scope, ioContext
            ).await()
        ) {
            is UseCaseResult.Success -> CoreOfferRootAction.ClaimSucceeded
            is UseCaseResult.Failure -> CoreOfferRootAction.ClaimFailed
        }

    /**
     * Success leads to UnclaimSucceeded rather than ClaimSucceeded, and failure reuses
     * ClaimFailed, so both paths use the same failure handling.
     */
    private suspend fun unclaimOffer(offerId: String): CoreOfferRootAction =
        when (
            UseCaseRunner.executeAsync(
                unClaimCoreOfferUseCase, UnClaimCoreOfferUseCase.Params(offerId), scope, ioContext
            ).await()
        ) {
            is UseCaseResult.Failure -> CoreOfferRootAction.ClaimFailed
            is UseCaseResult.Success -> CoreOfferRootAction.UnclaimSucceeded
        }
}
