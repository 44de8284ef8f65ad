/*
 * Drives the moments screen: it builds the initial state from the navigation args, loads moment
 * cards, and turns intents into list updates, one-off effects and analytics calls. On creation it
 * queues the reward offer post (only when a reward exists), the card load and the screen-opened
 * work, and it also invalidates the offer list. processIntent runs the use cases through
 * UseCaseRunner on ioContext and sends actions to reduce, which rebuilds the item list with a
 * header taken from the gift card entry mode. trackAnalyticEvent is a separate public entry point
 * that maps screen events onto tracker events without touching state.
 */
package com.rallara.mobile.common.moments.presentation

import com.rallara.mobile.shared.util.analytics.CardClickedEvent
import com.rallara.mobile.shared.util.analytics.CardDismissedEvent
import com.rallara.mobile.shared.util.analytics.CardSharedEvent
import com.rallara.mobile.shared.util.analytics.CloseClickedEvent
import com.rallara.mobile.shared.util.analytics.ImageClickedEvent
import com.rallara.mobile.shared.util.analytics.LinkClickedEvent
import com.rallara.mobile.shared.util.analytics.OfferClickedEvent
import com.rallara.mobile.shared.util.analytics.ScreenViewedEvent
import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.Action
import com.rallara.mobile.shared.util.analytics.CardCta
import com.rallara.mobile.shared.util.analytics.CardExpandedEvent
import com.rallara.mobile.shared.util.analytics.CardType
import com.rallara.mobile.shared.util.analytics.CardsViewedEvent

import com.arkivanov.decompose.ComponentContext

import com.rallara.mobile.common.util.formatting.formatDecimal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.main.navigation.args.GiftCardEntryMode
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.moments.presentation.MomentsItem
import com.rallara.mobile.common.moments.presentation.mapToDelegateItem
import com.rallara.mobile.common.moments.presentation.MomentsAction
import com.rallara.mobile.common.moments.presentation.MomentsAnalyticEvent
import com.rallara.mobile.common.moments.presentation.MomentsEffect
import com.rallara.mobile.common.moments.presentation.MomentsIntent
import com.rallara.mobile.common.moments.presentation.MomentsState
import com.rallara.mobile.common.moments.domain.usecase.BackgroundLocationCheckUseCase
import com.rallara.mobile.common.moments.domain.usecase.IncrementAmountOfTransactionsUseCase
import com.rallara.mobile.common.moments.domain.usecase.PostMomentsScreenOfferActionUseCase

import com.rallara.mobile.common.util.formatting.formatNumber

import com.rallara.mobile.common.discovery.domain.usecase.InvalidateOfferListUseCase

import com.rallara.mobile.common.design.resources.CcpaStrings

/**
 * The state, intent, action and effect types plug into MviViewModel: intents go to processIntent,
 * actions emitted there go to reduce, and one-off UI effects go out through fireEvent.
 */
internal class MomentsViewModel(
    private val args: MomentsArgs,
    private val momentsUseCase: GetMomentsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val invalidateOfferListUseCase: InvalidateOfferListUseCase,
    private val postMomentsScreenOfferActionUseCase: PostMomentsScreenOfferActionUseCase,
    private val incrementAmountOfTransactionsUseCase: IncrementAmountOfTransactionsUseCase,
    private val shouldShowBackgroundLocationBs: BackgroundLocationCheckUseCase,
    private val ioContext: CoroutineDispatcher,
    componentContext: ComponentContext
) : MviViewModel<MomentsState, MomentsIntent, MomentsAction, MomentsEffect>(
    initialState = initialState(args),
    componentContext = componentContext,
) {

    /**
     * Copied once from the args and used as the parameter for both the offer-post use case and the
     * moments load.
     */
    private val cardId = args.cardId

    init {
        scope.launch {
            // hasReward is true only when initialState saw a FixedAmount or Percentage entry mode,
            // so the offer action is requested only for reward screens.
            if (stateFlow.value.hasReward) {
                onIntent(MomentsIntent.PostOfferAction)
            }
            onIntent(MomentsIntent.LoadMoments)

            // The offer-list invalidation is awaited inside the launched coroutine, after both
            // intents have been handed to onIntent.
            UseCaseRunner.executeWithoutParams(invalidateOfferListUseCase, scope, ioContext).await()
        }

        // Called directly in init rather than inside the launched block.
        onIntent(MomentsIntent.ScreenOpened)
    }

    override fun reduce(state: MomentsState, reduceAction: MomentsAction): MomentsState {
        // The header is recomputed on every reduce from the args, so each rebuilt list starts with
        // the same header. FixedAmount shows a "$" followed by the amount formatted to two
        // decimals, Percentage shows the formatted number followed by "%", and any other mode gets
        // an empty header.
        val momentsHeader: MomentsItem = when (val giftCardMode = args.giftCardEntryMode) {
            is GiftCardEntryMode.FixedAmount -> MomentsItem.Header("$${formatDecimal(giftCardMode.amount, 2)}")
            is GiftCardEntryMode.Percentage -> MomentsItem.Header("${formatNumber(giftCardMode.percentage)}%")
            else -> MomentsItem.EmptyHeader
        }
        return when (reduceAction) {
            // Replaces the whole list with the header plus one loading row and leaves isLoading
            // unchanged; the initial state already sets it to true.
            MomentsAction.Loading -> {
                state.copy(items = buildList {
                    add(momentsHeader)
                    add(MomentsItem.Loading)
                })
            }
            is MomentsAction.Loaded -> state.copy(
                items = buildList {
                    add(momentsHeader)
                    // A null card list gives just the header; cards whose mapping returns null are
                    // dropped, so the list can be shorter than the cards received.
                    addAll(reduceAction.cards.orEmpty().mapNotNull { it.mapToDelegateItem() })
                },
                isLoading = false
            )
            is MomentsAction.Failed -> state.copy(items = listOf(momentsHeader), isLoading = false)
        }
    }

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<MomentsAction>, intent: MomentsIntent) {
        when (intent) {
            is MomentsIntent.PostOfferAction -> {
                // This runs on a newly created MainScope rather than the view model scope, so it
                // is not bound to this component's scope. Its result is awaited but not inspected.
                UseCaseRunner.execute(
                    postMomentsScreenOfferActionUseCase,
                    cardId,
                    MainScope(),
                    ioContext
                ).await()
            }
            is MomentsIntent.LoadMoments -> {
                // Emitted before the request is awaited, so the loading row appears while the
                // cards load.
                emitter.handle(MomentsAction.Loading)

                when (
                    val result = UseCaseRunner.execute(
                        momentsUseCase,
                        GetMomentsUseCase.Params(cardId),
                        scope,
                        ioContext
                    ).await()
                ) {
                    is UseCaseResult.Success -> emitter.handle(MomentsAction.Loaded(result.value.cards))
                    is UseCaseResult.Failure -> emitter.handle(MomentsAction.Failed)
                }
            }
            is MomentsIntent.ScreenOpened -> {
                // Awaited before the permission check, so the two use cases run one after the
                // other.
                UseCaseRunner.executeWithoutParams(incrementAmountOfTransactionsUseCase, scope, ioContext).await()

                val result = UseCaseRunner.executeWithoutParams(shouldShowBackgroundLocationBs, scope, ioContext).await()
                // The permission prompt fires only on a successful check that returns true; a
                // failed check shows nothing.
                if (result is UseCaseResult.Success && result.value) {
                    fireEvent(MomentsEffect.ShowBackgroundLocationPermission)
                }
            }
            // Only emits the close effect; no state changes.
            MomentsIntent.Close -> {
                fireEvent(MomentsEffect.Close)
            }
        }
    }

    /**
     * Maps each screen analytics event to its tracker event and records it synchronously, without
     * going through the intent pipeline.
     */
    fun trackAnalyticEvent(analyticEvent: MomentsAnalyticEvent) {
        analyticsTracker.run {
            when (analyticEvent) {
                is MomentsAnalyticEvent.CardsViewed -> track(
                    CardsViewedEvent(
                        contentId = analyticEvent.contentId,
                        cardOwnedBy = analyticEvent.cardOwnedBy,
                        ctas = analyticEvent.ctas
                            .filter { cta -> cta.type == CallToActionMomentsCardAction.Type.INVITE_FRIENDS || cta.type == CallToActionMomentsCardAction.Type.ADD_CARD }
                            .map {
                                // The filter above keeps only INVITE_FRIENDS and ADD_CARD
                                // call-to-actions, so each remaining one maps to a matching Action
                                // and the throwing branch is not reached for filtered items.
                                CardCta(
                                    action = when (it.type) {
                                        CallToActionMomentsCardAction.Type.INVITE_FRIENDS -> Action.InviteFriends
                                        CallToActionMomentsCardAction.Type.ADD_CARD -> Action.AddCard
                                        else -> throw RuntimeException("Type not supported")
                                    },
                                    contentId = it.contentId,
                                    cardType = CardType.CallToAction
                                )
                            },
                    )
                )
                is MomentsAnalyticEvent.CardClicked -> track(CardClickedEvent(cardId = analyticEvent.cardId))
                is MomentsAnalyticEvent.OfferClicked -> track(OfferClickedEvent(cardId = analyticEvent.cardId, offer = analyticEvent.offer))
                MomentsAnalyticEvent.CloseClicked -> track(CloseClickedEvent(0))
                is MomentsAnalyticEvent.CardDismissed -> {
                    CardDismissedEvent()
                    // No instance of this event is ever created.
                    throw NullPointerException()
                }
                is MomentsAnalyticEvent.CardShared -> track(CardSharedEvent(cardId = analyticEvent.cardId))
                is MomentsAnalyticEvent.CardExpanded -> track(CardExpandedEvent(cardId = analyticEvent.cardId))
                is MomentsAnalyticEvent.ImageClicked -> track(ImageClickedEvent(cardId = analyticEvent.cardId))
                is MomentsAnalyticEvent.LinkClicked -> track(LinkClickedEvent(cardId = analyticEvent.cardId))
                is MomentsAnalyticEvent.ScreenViewed -> track(ScreenViewedEvent(0))
            }
        }
    }

    companion object {
        /**
         * Selects the starting state from the entry mode before anything loads. Every branch
         * starts with an empty list and isLoading true and copies cardId and label from the args.
         * The reward title is picked from CcpaStrings by mode, and its inner else is not reached
         * because the outer branch admits only the two reward modes.
         */
        private fun initialState(
            args: MomentsArgs
        ): MomentsState = when (val giftCardMode = args.giftCardEntryMode) {
            is GiftCardEntryMode.FixedAmount,
            is GiftCardEntryMode.Percentage -> MomentsState(
                items = emptyList(),
                isLoading = true,
                hasReward = true,
                rewardTitle = when (giftCardMode) {
                    is GiftCardEntryMode.Percentage -> CcpaStrings.percentageRewardTitle
                    is GiftCardEntryMode.FixedAmount -> CcpaStrings.amountRewardTitle
                    else -> null
                },
                cardId = args.cardId,
                label = args.label
            )
            // Modes without a reward get hasReward false and no title, which also stops init from
            // requesting the offer post.
            GiftCardEntryMode.NotAvailable,
            GiftCardEntryMode.NotEligible -> MomentsState(
                items = emptyList(),
                isLoading = true,
                hasReward = false,
                cardId = args.cardId,
                label = args.label,
                rewardTitle = null
            )
        }
    }
}
