/*
 * Loads a cash-out list, turns it into display items and maps user intents to state changes and
 * one-shot navigation events. Each intent enters processIntent, which emits AnalyticEvent actions.
 * reduce folds each action into CashoutListState, and for navigation-style actions it fires an
 * ExternalBrowserLauncherIntent while returning the state unchanged. An invalid item becomes a
 * banner plus an item-viewed tracking call. trackEvent reads totalAmount from the current state,
 * so item-level analytics use the total from the last successful load.
 */
package com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel

import com.rallara.mobile.shared.util.analytics.CashOutErrorEvent
import com.rallara.mobile.shared.util.analytics.CashOutItemToggledEvent
import com.rallara.mobile.shared.util.analytics.CashOutListViewedEvent
import com.rallara.mobile.shared.util.analytics.CashOutSuccessEvent
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutItem.PayoutItem
import com.rallara.mobile.common.cashout.domain.model.GiftCardCashout
import com.rallara.mobile.common.cashout.domain.usecase.GetCashoutListUseCase
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.executeAsync
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.CashOutFailureEvent
import com.rallara.mobile.shared.util.analytics.CashOutItemSummary
import com.rallara.mobile.shared.util.analytics.CashOutItemViewedEvent
import com.rallara.mobile.shared.util.analytics.CashOutListSummaryEvent
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.formatting.AmountFormatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.resources.CcpaStrings
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import kotlin.coroutines.CoroutineContext

/**
 * Coordinates the cash-out list screen: the use case supplies the data, the tracker receives
 * analytics events, and the external link handler opens URLs.
 */
internal class CashoutListViewModel(
    componentContext: ComponentContext,
    ioContext: CoroutineDispatcher,
    private val getCashoutListUseCase: GetCashoutListUseCase,
    private val tracker: CashoutListTracker,
    private val browserLauncher: ExternalLinkHandler
) : MviViewModel<CashoutListState, CashOutListIntent, AnalyticEvent, ExternalBrowserLauncherIntent>(
    initialState = CashoutListState(),
    componentContext = componentContext
) {

    /**
     * Stored as a CoroutineContext so that loadCashoutList can pass it to executeAsync, which runs
     * the use case off the view model's own scope context.
     */
    private val ioContext: CoroutineContext = ioContext

    init {
        // Loads the list as soon as the view model is created.
        scope.launch {
            onIntent(CashOutListIntent.LoadPage)
        }
    }

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<AnalyticEvent>,
        intent: CashOutListIntent
    ) {
        when (intent) {
            CashOutListIntent.LoadPage -> {
                // Loading is emitted before the await, so reduce sets isLoading and clears
                // hasError while the fetch runs; the result action then replaces that state.
                emitter.handle(AnalyticEvent.Loading)
                val loadResult = loadCashoutList()
                emitter.handle(loadResult)
            }

            is CashOutListIntent.ValidateItem -> {
                // The success action is used only when the item is valid; otherwise the same call
                // yields a banner instead.
                val action = resolveItemAction(intent.item, AnalyticEvent.ItemValidated)
                emitter.handle(action)
            }

            is CashOutListIntent.SelectPayout -> {
                // The item id rides along in the action so that reduce can turn it into an
                // OpenGiftCardAmount event for that gift card.
                val action = resolveItemAction(intent.item, AnalyticEvent.PayoutSelected(intent.item.id))
                emitter.handle(action)
            }

            is CashOutListIntent.ToggleCharge -> {
                // A selected charge maps to DeselectCharge and an unselected one to SelectCharge; both
                // still pass through the validity check first.
                val action = resolveItemAction(
                    intent.item,
                    if (intent.item.isSelected) AnalyticEvent.DeselectCharge else AnalyticEvent.SelectCharge
                )
                emitter.handle(action)
            }

            CashOutListIntent.DismissBanner ->
                emitter.handle(AnalyticEvent.ClearBanner)

            is CashOutListIntent.OpenLink -> browserLauncher.openUrl(intent.url)
            // These three branches skip both the validity check and reduce, so they never change
            // state or show a banner.
            CashOutListIntent.AchClick -> fireEvent(ExternalBrowserLauncherIntent.OpenAchAccounts)
            CashOutListIntent.PayPalClick -> fireEvent(ExternalBrowserLauncherIntent.OpenPaypalAccounts)
        }
    }

    /**
     * Returns successAction unchanged for a valid item. For an invalid one it first records an
     * item-viewed event, using the total from the state at that moment, and then returns
     * ShowBanner with the item's errorMessage.
     */
    private fun resolveItemAction(item: CashoutItem, successAction: AnalyticEvent): AnalyticEvent =
        if (item.isValid) successAction
        else {
            trackEvent(EarningsCashBackFromReferrer.ItemViewedAction(item))
            AnalyticEvent.ShowBanner(item.errorMessage)
        }

    /**
     * Runs the use case in the view model scope on ioContext and waits for it; Failure maps to
     * LoadError and Success maps to LoadSuccess carrying the returned data.
     */
    private suspend fun loadCashoutList(): AnalyticEvent =
        when (val result = getCashoutListUseCase
            .executeAsync(scope, context = ioContext)
            .await()) {
            is UseCaseResult.Failure -> AnalyticEvent.LoadError
            is UseCaseResult.Success -> AnalyticEvent.LoadSuccess(result.data)
        }

    override fun reduce(
        oldState: CashoutListState,
        action: AnalyticEvent
    ): CashoutListState =
        when (action) {
            AnalyticEvent.Loading ->
                oldState.copy(isLoading = true, hasError = false)
            // Items are emptied so that a stale list is not shown next to the error, while the
            // banner and totalAmount keep their previous values.
            AnalyticEvent.LoadError ->
                oldState.copy(isLoading = false, hasError = true, items = persistentListOf())
            is AnalyticEvent.LoadSuccess -> {
                val cashoutList = action.cashoutList
                val items = cashoutList.items.map { item ->
                    when (item) {
                        is GiftCardCashout.GiftCardCashoutDetails -> {
                            val amount = item.faceValue
                            // Uses an inclusive comparison: with a balance of 25.0, a 25.0 card is
                            // affordable and a 25.01 card is not.
                            val isAffordable = cashoutList.balance >= amount
                            // The display name fills the cashback string with the formatted face
                            // value and the brand name.
                            PayoutItem(
                                name = StringDesc.ResourceFormatted(
                                    CcpaStrings.cashback,
                                    AmountFormatter.format(amount.toString()),
                                    item.name
                                ),
                                isAffordable = isAffordable,
                                amount = MonetaryAmount(amount, MonetaryAmount.Currency.USD),
                                brandName = item.name,
                                id = item.id,
                                imageUrl = item.imgUrl
                            )
                        }
                    }
                }.let { giftCards ->
                    // As the legacy list: the bank account first, then the gift cards, then PayPal.
                    val balance = MonetaryAmount(cashoutList.balance, MonetaryAmount.Currency.USD)
                    // The list always holds two entries more than the gift cards, so an empty
                    // gift-card response still yields Ach followed by PayPal, both showing the
                    // full balance.
                    listOf(CashoutItem.Ach(balance)) + giftCards + CashoutItem.PayPal(balance)
                }.toImmutableList()

                // The summary is tracked inside reduce on every successful load, and it includes
                // the Ach and PayPal entries as well as the gift cards.
                trackEvent(
                    EarningsCashBackFromReferrer.ListSummaryAction(
                        total = cashoutList.balance,
                        items = items
                    )
                )

                // hasAffordable looks only at gift-card PayoutItems, so a positive balance with no
                // gift cards still gives false; the banner is left as it was.
                oldState.copy(
                    isLoading = false,
                    hasError = false,
                    totalAmount = cashoutList.balance,
                    items = items,
                    hasAffordable = items.any { it is PayoutItem && it.isAffordable }
                )
            }
            is AnalyticEvent.ShowBanner ->
                oldState.copy(banner = CashoutBanner(action.error))
            AnalyticEvent.ClearBanner ->
                oldState.copy(banner = null)
            // These four actions leave the state untouched; the reducer's only effect is to fire
            // the matching one-shot event.
            AnalyticEvent.ItemValidated -> {
                fireEvent(ExternalBrowserLauncherIntent.ItemValidated)
                oldState
            }
            is AnalyticEvent.PayoutSelected -> {
                fireEvent(ExternalBrowserLauncherIntent.OpenGiftCardAmount(action.id))
                oldState
            }
            AnalyticEvent.SelectCharge -> {
                fireEvent(ExternalBrowserLauncherIntent.SelectCharge)
                oldState
            }
            AnalyticEvent.DeselectCharge -> {
                fireEvent(ExternalBrowserLauncherIntent.DeselectCharge)
                oldState
            }
        }

    fun trackEvent(event: EarningsCashBackFromReferrer) {
        // State is read once per call; before any successful load, totalAmount is null and the
        // events below report 0.0.
        val currentState = stateFlow.value
        with(tracker.analytics) {
            // For each item, the id is set only for PayoutItem entries and is null for Ach and
            // PayPal, while the name and type come from CashoutListTracker.
            when (event) {
                is EarningsCashBackFromReferrer.ListSummaryAction -> trackListSummary(
                    CashOutListSummaryEvent(
                        total = event.total,
                        itemSummaryList = event.items.map { item ->
                            CashOutItemSummary(
                                name = CashoutListTracker.itemName(item),
                                id = (item as? PayoutItem)?.id,
                                cashOutType = CashoutListTracker.cashOutType(item)
                            )
                        }
                    )
                )

                is EarningsCashBackFromReferrer.ItemViewedAction -> trackItemViewed(
                    CashOutItemViewedEvent(
                        total = currentState.totalAmount ?: 0.0,
                        cashOutType = CashoutListTracker.cashOutType(event.item),
                        cashOutAmount = event.item.amount.amount,
                        cashOutItemSelected = (event.item as? PayoutItem)?.id
                    )
                )

                is EarningsCashBackFromReferrer.SubmitFailureAction -> trackCashOutFailure(
                    CashOutFailureEvent(
                        total = currentState.totalAmount ?: 0.0,
                        cashOutType = CashoutListTracker.cashOutType(event.item),
                        cardDelivery = CashoutListTracker.itemName(event.item),
                        itemSelected = (event.item as? PayoutItem)?.id
                    )
                )

                // Within this class, only ListSummaryAction and ItemViewedAction are passed to
                // this method; the remaining branches build events that carry no per-item data.
                EarningsCashBackFromReferrer.SubmitSuccessAction -> trackCashOutSuccess(CashOutSuccessEvent())
                is EarningsCashBackFromReferrer.ShowErrorAction -> trackError(CashOutErrorEvent(event.error))
                EarningsCashBackFromReferrer.ToggleItemAction -> trackItemToggled(CashOutItemToggledEvent())
                EarningsCashBackFromReferrer.ListViewedAction -> trackListViewed(CashOutListViewedEvent())
            }
        }
    }
}
