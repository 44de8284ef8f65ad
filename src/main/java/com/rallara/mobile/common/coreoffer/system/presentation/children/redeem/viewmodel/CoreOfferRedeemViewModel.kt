package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import choiceplugin.GetPayChoicePluginUseCase
import choiceplugin.GetReceiptChoicePluginUseCase
import choiceplugin.GetReceiptlessChoicePluginUseCase
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflowchoice.PaymentMethodStrategy
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetCoreOfferUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetOfferDetailsUseCase
import com.rallara.mobile.common.coreoffer.system.domain.usecase.redeem.GetRedeemDiscountsUseCase
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.executeAsync
import com.rallara.mobile.common.util.domain.usecase.executeAsyncWithoutParams
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import offerdetailsui.toOfferDetailsState
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import paymentui.toPaymentMethodUiModel
import plugin.PluginType
import pluginfactory.PluginFactory
import redeemstate.CoreOfferRedeemState
import redeemui.CoreOfferRedeemCta
import redeemui.HeaderState
import redeemui.RedeemOptionsSection
import transactby.OfferTransactByWatcher
import transactflow.GetTransactFlowPaymentMethodStateUseCase
import transactflow.GetValidPaymentMethodsUseCase

/**
 * Screen model for redeeming one offer. Each event is turned into result actions in executeIntent,
 * and reduce folds every action into a new CoreOfferRedeemState.
 */
class CoreOfferRedeemViewModel(
    componentContext: ComponentContext,
    val getCoreOfferUseCase: GetCoreOfferUseCase,
    val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    val getPayChoicePluginUseCase: GetPayChoicePluginUseCase,
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    val getReceiptChoicePluginUseCase: GetReceiptChoicePluginUseCase,
    val getReceiptlessChoicePluginUseCase: GetReceiptlessChoicePluginUseCase,
    val getRedeemDiscountsUseCase: GetRedeemDiscountsUseCase,
    val getTransactFlowPaymentMethodStateUseCase: GetTransactFlowPaymentMethodStateUseCase,
    val getValidPaymentMethodsUseCase: GetValidPaymentMethodsUseCase,
    val getOfferDetailsUseCase: GetOfferDetailsUseCase,
    val pluginFactory: PluginFactory,
    val offerTransactByWatcher: OfferTransactByWatcher,
    ioContext: CoroutineDispatcher,
    offerId: String,
    offerDetails: PluginType?,
    source: String?,
) : MviViewModel<RedeemResultAction, CoreOfferRedeemState, RedeemEvent, RedeemEffect>(
        CoreOfferRedeemState(),
        componentContext
    ) {

    val ioContext: CoroutineContext = ioContext

    /**
     * Offer loading is queued before the time-to-live flow is collected. collectLatest never
     * finishes while the flow is active, so the SelectOfferEvent must be fired first.
     */
    init {
        mviScope.launch {
            fireEvent(
                RedeemEvent.SelectOfferEvent(offerDetails, offerId, source)
            )
            // The watcher only emits after start is called, which happens when a
            // PaymentMethodsResult action is reduced. This collector keeps relaying each new value
            // as a TimeToLiveUpdated event.
            offerTransactByWatcher.observeTimeToLive().collectLatest { timeToLive ->
                fireEvent(
                    RedeemEvent.TimeToLiveUpdated(timeToLive)
                )
            }
        }
    }

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<RedeemResultAction>,
        intent: RedeemEvent,
    ) {
        when (intent) {
            is RedeemEvent.SelectOfferEvent -> {
                // Loading is emitted first so the call to action shows its loading state during
                // the slow lookups below. PluginsLoaded or DataRetrieved clears it again.
                emitter.handle(RedeemResultAction.Loading)

                // The flag value is cast straight to Int, so this feature flag must resolve to an
                // Int.
                val walletSizeLimit =
                    getFeatureFlagUseCase(Feature.walletSizeLimit) as Int

                emitter.handle(
                    RedeemResultAction.InitWalletSizeLimit(
                        walletSizeLimit = walletSizeLimit
                    )
                )

                val plugins = getPlugins(intent.redeemOffer, intent.offerId, intent.source)

                emitter.handle(plugins)
            }

            is RedeemEvent.PluginChanged -> {
                // A plugin's strategy decides which payment methods are valid. The current
                // selection is revalidated against the new plugin, and the call to action is
                // rebuilt from the result.
                val valid = getValidPaymentMethodsUseCase(
                    GetValidPaymentMethodsUseCase.Params(
                        paymentMethods = stateFlow.value.paymentMethods,
                        selectedPaymentMethodId = stateFlow.value.selectedPaymentMethod?.id,
                        paymentMethodStrategy = intent.plugin.paymentMethodStrategy,
                    )
                )

                val paymentMethodState = getTransactFlowPaymentMethodStateUseCase(
                    GetTransactFlowPaymentMethodStateUseCase.Params(
                        paymentMethods = valid.validPaymentMethods,
                        paymentMethodStrategy = intent.plugin.paymentMethodStrategy,
                    )
                )

                emitter.handle(
                    RedeemResultAction.DataRetrieved(
                        intent.plugin,
                        paymentMethodState,
                        valid.selectedPaymentMethod,
                        valid.validPaymentMethods,
                    )
                )
            }

            is RedeemEvent.PaymentMethodChanged -> {
                emitter.handle(RedeemResultAction.InitPlugin(intent.paymentMethod))
            }

            is RedeemEvent.PaymentMethodAdded -> {
                // ShowPlugin turns on the payment-method loading indicator before the refetch.
                // Every result of refreshPaymentMethods turns it off again:
                // PaymentMethodsRefreshed on success, HidePlugin on any failure.
                emitter.handle(RedeemResultAction.ShowPlugin)
                emitter.handle(
                    refreshPaymentMethods(intent.paymentMethodId)
                )
            }

            is RedeemEvent.PaymentMethodUpdated -> {
                emitter.handle(RedeemResultAction.ShowPlugin)
                emitter.handle(
                    refreshPaymentMethods(intent.paymentMethodId)
                )
            }

            RedeemEvent.PaymentMethodsClicked -> {
                // Only the ANY strategy opens the payment-method picker in its unrestricted mode.
                // A missing plugin counts as not ANY.
                val isAnyPaymentMethod =
                    stateFlow.value.selectedPlugin?.paymentMethodStrategy == PaymentMethodStrategy.ANY

                sendEffect(RedeemEffect.OpenPaymentMethods(isAnyPaymentMethod))
            }

            is RedeemEvent.DismissErrorDialog -> emitter.handle(RedeemResultAction.HideErrorDialog)
            is RedeemEvent.CardLinkRefreshRequested -> emitter.handle(RedeemResultAction.RefreshCardLink)
            is RedeemEvent.CardLinkInitialized -> emitter.handle(RedeemResultAction.InitCardLink)
            is RedeemEvent.SelectAlreadyPurchasedPlugin -> {
                val alreadyPurchasedData = stateFlow.value.alreadyPurchasedData

                // Only the receipt option of the "already purchased" section is picked here. If
                // that section is absent or has no receipt plugin, the event does nothing.
                val receiptPlugin = alreadyPurchasedData?.plugins?.firstOrNull {
                    it.type == PluginType.Receipt
                }

                if (receiptPlugin != null) {
                    val valid = getValidPaymentMethodsUseCase(
                        GetValidPaymentMethodsUseCase.Params(
                            paymentMethods = stateFlow.value.paymentMethods,
                            selectedPaymentMethodId = stateFlow.value.selectedPaymentMethod?.id,
                            paymentMethodStrategy = receiptPlugin.paymentMethodStrategy,
                        )
                    )

                    val paymentMethodState = getTransactFlowPaymentMethodStateUseCase(
                        GetTransactFlowPaymentMethodStateUseCase.Params(
                            paymentMethods = valid.validPaymentMethods,
                            paymentMethodStrategy = receiptPlugin.paymentMethodStrategy,
                        )
                    )

                    emitter.handle(
                        RedeemResultAction.DataRetrieved(
                            receiptPlugin,
                            paymentMethodState,
                            valid.selectedPaymentMethod,
                            valid.validPaymentMethods,
                        )
                    )
                }
            }

            is RedeemEvent.TimeToLiveUpdated -> {
                // A negative remaining time is clamped to zero, so an overdue offer takes the
                // expired branch.
                val timeToLive = intent.timeToLive.coerceAtLeast(Duration.ZERO)

                // While time remains, the header countdown is updated. At zero, the toast action
                // stops the watcher and the countdown is cleared from the header.
                if (timeToLive > Duration.ZERO) {
                    emitter.handle(
                        RedeemResultAction.DelayErrorTimer(
                            timeToLive = timeToLive
                        )
                    )
                } else {
                    emitter.handle(RedeemResultAction.HideErrorToast)
                    emitter.handle(RedeemResultAction.HideDelayErrorTimer)
                }
            }

            RedeemEvent.StartTimer -> {
                // The timer only starts when the header has an expiration date. Without one, the
                // event emits nothing.
                val headerState = stateFlow.value.headerState

                headerState?.expirationDate?.let {
                    emitter.handle(
                        RedeemResultAction.PaymentMethodsResult(it)
                    )
                }
            }

            RedeemEvent.StopTimer -> emitter.handle(RedeemResultAction.HideErrorToast)
        }
    }

    override fun reduce(
        state: CoreOfferRedeemState,
        reduceAction: RedeemResultAction,
    ): CoreOfferRedeemState =
        when (reduceAction) {
            is RedeemResultAction.PluginsLoaded -> {
                val receiptPlugin = reduceAction.receiptPlugin
                val receiptlessPlugin = reduceAction.receiptlessPlugin
                // The "already purchased" section is shown only when both the receipt and the
                // receiptless plugins exist. The receiptless plugin is listed first.
                val alreadyPurchasedPlugins = if (receiptPlugin != null && receiptlessPlugin != null) {
                    persistentListOf(receiptlessPlugin, receiptPlugin)
                } else null

                val selectedPlugin = reduceAction.selectedPlugin

                val payChoicePlugin = reduceAction.payChoicePlugin
                val payWithUpsideData = if (payChoicePlugin != null) {
                    RedeemOptionsSection("Pay with Acme", persistentListOf(payChoicePlugin))
                } else null

                val alreadyPurchasedData = if (alreadyPurchasedPlugins != null) {
                    RedeemOptionsSection("Already made a purchase?", alreadyPurchasedPlugins)
                } else null

                val selectedPaymentMethod = reduceAction.selectedPaymentMethod?.let {
                    toPaymentMethodUiModel(it, false)
                }

                // This replaces the whole selection, both sections and the header in one step, so
                // nothing from an earlier offer load remains.
                state.copy(
                    isRedeemCtaLoading = false,
                    selectedPaymentMethod = selectedPaymentMethod,
                    selectedPlugin = selectedPlugin,
                    payWithUpsideData = payWithUpsideData,
                    alreadyPurchasedData = alreadyPurchasedData,
                    paymentMethods = reduceAction.paymentMethods.toImmutableList(),
                    redeemCta = CoreOfferRedeemCta.from(
                        reduceAction.paymentMethodState,
                        selectedPlugin.ctaText,
                        selectedPlugin.ctaSubtext
                    ),
                    headerState = reduceAction.headerState,
                    offerDetailsState = toOfferDetailsState(reduceAction.offerDetails),
                    isShowSuggestedOfferDialog = selectedPlugin.type == PluginType.SuggestedOffer
                )
            }

            is RedeemResultAction.DataRetrieved -> {
                val selectedPlugin = reduceAction.plugin

                val selectedPaymentMethod = reduceAction.selectedPaymentMethod?.let {
                    toPaymentMethodUiModel(it, false)
                }

                state.copy(
                    isRedeemCtaLoading = false,
                    selectedPaymentMethod = selectedPaymentMethod,
                    selectedPlugin = selectedPlugin,
                    redeemCta = CoreOfferRedeemCta.from(
                        reduceAction.paymentMethodState,
                        selectedPlugin.ctaText,
                        selectedPlugin.ctaSubtext
                    ),
                    isShowSuggestedOfferDialog = selectedPlugin.type == PluginType.SuggestedOffer
                )
            }

            RedeemResultAction.Loading ->
                state.copy(isRedeemCtaLoading = true)

            is RedeemResultAction.InitPlugin ->
                state.copy(selectedPaymentMethod = reduceAction.paymentMethod)

            // Any refresh failure shows the payment methods error once as an effect and clears
            // both loading flags. The current selection is left as it was.
            RedeemResultAction.HidePlugin -> {
                sendEffect(RedeemEffect.ShowPaymentMethodsError)
                state.copy(
                    isRedeemCtaLoading = false,
                    isPaymentMethodsLoading = false
                )
            }

            // Clearing the call to action means no redeem button is built while the plugins are
            // marked unavailable.
            RedeemResultAction.PluginsUnavailable ->
                state.copy(
                    redeemCta = null,
                    showPluginsUnavailable = true
                )

            is RedeemResultAction.InitWalletSizeLimit ->
                state.copy(walletSizeLimit = reduceAction.walletSizeLimit)

            is RedeemResultAction.PaymentMethodsRefreshed -> {
                // The effect is sent from inside reduce, so it fires once for each refresh that
                // succeeds.
                sendEffect(RedeemEffect.PaymentMethodsUpdated)
                val plugin = reduceAction.plugin
                state.copy(
                    isPaymentMethodsLoading = false,
                    paymentMethods = reduceAction.paymentMethods.toImmutableList(),
                    selectedPaymentMethod = toPaymentMethodUiModel(reduceAction.selectedPaymentMethod, false),
                    redeemCta = CoreOfferRedeemCta.from(
                        reduceAction.paymentMethodState,
                        plugin.ctaText,
                        plugin.ctaSubtext
                    )
                )
            }

            RedeemResultAction.ShowPlugin ->
                state.copy(isPaymentMethodsLoading = true)

            is RedeemResultAction.HideErrorDialog -> {
                val offerDetailsState = state.offerDetailsState
                // This toggles the expandable section. When no expanded value exists, it counts as
                // expanded, so the section ends up collapsed. A null section stays null.
                val isExpanded = offerDetailsState?.expandableSection?.isExpanded ?: true

                val updatedOfferDetailsState = if (offerDetailsState != null) {
                    offerDetailsState.copy(
                        expandableSection = offerDetailsState.expandableSection?.copy(isExpanded = !isExpanded)
                    )
                } else {
                    null
                }

                state.copy(offerDetailsState = updatedOfferDetailsState)
            }

            is RedeemResultAction.RefreshCardLink ->
                state.copy(shouldRefreshCardLink = true)

            is RedeemResultAction.InitCardLink ->
                state.copy(shouldRefreshCardLink = false)

            RedeemResultAction.HideDelayErrorTimer ->
                state.copy(headerState = state.headerState?.copy(timeToLive = null))

            is RedeemResultAction.DelayErrorTimer ->
                state.copy(headerState = state.headerState?.copy(timeToLive = reduceAction.timeToLive))

            is RedeemResultAction.PaymentMethodsResult -> {
                // The watcher runs in mviScope, so it is tied to this view model's lifetime. The
                // time-to-live collector in init receives its updates.
                offerTransactByWatcher.start(mviScope, reduceAction.expirationDate)
                state
            }

            RedeemResultAction.HideErrorToast -> {
                offerTransactByWatcher.stop()
                state
            }
        }

    suspend fun getPlugins(
        redeemOffer: PluginType?,
        offerId: String,
        source: String?,
    ): RedeemResultAction {
        // A failed offer lookup ends the load with PluginsUnavailable. No plugins or payment
        // methods are fetched after that.
        val offerDetailsResult = getCoreOfferUseCase
            .executeAsync(GetCoreOfferUseCase.Params(offerId = offerId), mviScope, ioContext)
            .await()

        val offer = when (offerDetailsResult) {
            is UseCaseResult.Failure -> return RedeemResultAction.PluginsUnavailable
            is UseCaseResult.Success -> offerDetailsResult.data
        }

        // Each choice plugin is optional for an offer. Only the ones this offer provides are built
        // by the factory.
        val payChoicePlugin = getPayChoicePluginUseCase(offer)?.let { pluginFactory.create(it) }

        val payWithoutReceiptPlugin =
            getReceiptlessChoicePluginUseCase(offer)?.let { pluginFactory.create(it) }

        val payWithReceiptPlugin = getReceiptChoicePluginUseCase(offer)?.let { pluginFactory.create(it) }

        val allPlugins = listOfNotNull(
            payChoicePlugin,
            payWithoutReceiptPlugin,
            payWithReceiptPlugin
        )

        if (allPlugins.isEmpty()) {
            return RedeemResultAction.PluginsUnavailable
        }

        // Prefer an enabled plugin of the requested type, otherwise the first enabled one
        val redeemOfferPlugin = allPlugins.firstOrNull {
            // With a null redeemOffer, no plugin type matches, so the first enabled plugin in pay,
            // receiptless, receipt order is picked.
            it.isEnabled && it.type == redeemOffer
        } ?: allPlugins.first { it.isEnabled }

        val paymentMethodsResult = getPaymentMethodsUseCase
            .executeAsyncWithoutParams(mviScope, ioContext)
            .await()

        // A payment method failure hides every redeem option, not just the payment section.
        if (paymentMethodsResult !is UseCaseResult.Success) {
            return RedeemResultAction.PluginsUnavailable
        }

        val paymentMethods = paymentMethodsResult.data

        // On the first load, source is passed as the preferred payment method id. Later
        // revalidations use the id of the current selection instead.
        val valid = getValidPaymentMethodsUseCase(
            GetValidPaymentMethodsUseCase.Params(
                paymentMethods = paymentMethods,
                selectedPaymentMethodId = source,
                paymentMethodStrategy = redeemOfferPlugin.paymentMethodStrategy,
            )
        )

        val initialPaymentMethodsState = getTransactFlowPaymentMethodStateUseCase(
            GetTransactFlowPaymentMethodStateUseCase.Params(
                paymentMethods = valid.validPaymentMethods,
                paymentMethodStrategy = redeemOfferPlugin.paymentMethodStrategy,
            )
        )

        val headerState = getHeaderState(offer)

        val offerDetails = getOfferDetailsUseCase(GetOfferDetailsUseCase.Params(offer))

        // All payment methods are stored, not only the valid ones. A later plugin change can
        // therefore revalidate against the full list.
        return RedeemResultAction.PluginsLoaded(
            redeemOfferPlugin,
            valid.selectedPaymentMethod,
            paymentMethods,
            payChoicePlugin,
            payWithoutReceiptPlugin,
            payWithReceiptPlugin,
            initialPaymentMethodsState,
            headerState,
            offerDetails,
        )
    }

    /**
     * Refetches payment methods and selects the one that was just added or updated. If the fetch
     * fails, the id is not found or no plugin is selected yet, the result is HidePlugin.
     */
    suspend fun refreshPaymentMethods(paymentMethodId: String): RedeemResultAction {
        val paymentMethodsResult = getPaymentMethodsUseCase
            .executeAsyncWithoutParams(mviScope, ioContext)
            .await()

        val paymentMethods = when (paymentMethodsResult) {
            is UseCaseResult.Failure -> return RedeemResultAction.HidePlugin
            is UseCaseResult.Success -> paymentMethodsResult.data
        }

        val selectedPaymentMethod =
            paymentMethods.firstOrNull { it.id == paymentMethodId }
                ?: return RedeemResultAction.HidePlugin

        val selectedPlugin = stateFlow.value.selectedPlugin ?: return RedeemResultAction.HidePlugin

        // The valid list and the call to action are computed from the previous selection. The
        // returned selection, however, is the newly added or updated method.
        val previousSelection = stateFlow.value.selectedPaymentMethod?.id

        val valid = getValidPaymentMethodsUseCase(
            GetValidPaymentMethodsUseCase.Params(
                paymentMethods = paymentMethods,
                selectedPaymentMethodId = previousSelection,
                paymentMethodStrategy = selectedPlugin.paymentMethodStrategy,
            )
        )

        val updatedPaymentMethodsState = getTransactFlowPaymentMethodStateUseCase(
            GetTransactFlowPaymentMethodStateUseCase.Params(
                paymentMethods = valid.validPaymentMethods,
                paymentMethodStrategy = selectedPlugin.paymentMethodStrategy,
            )
        )

        return RedeemResultAction.PaymentMethodsRefreshed(
            selectedPlugin,
            updatedPaymentMethodsState,
            selectedPaymentMethod,
            paymentMethods,
        )
    }

    /**
     * The expiration date must be an ISO-8601 instant string, because Instant.parse throws on any
     * other format. A null date stays null.
     */
    suspend fun getHeaderState(offer: CoreOffer): HeaderState {
        val discounts = getRedeemDiscountsUseCase(
            GetRedeemDiscountsUseCase.Params(offer)
        )
        return HeaderState(
            backgroundImage = offer.summary.backgroundImage,
            earningsAmount = offer.summary.earningsAmount,
            earningsLabel = offer.summary.earningsLabel,
            // Meters to miles
            redemptionLimitMiles = offer.summary.redemptionLimitMeters?.let { it * 0.000621371192 },
            discounts = discounts.toImmutableList(),
            expirationDate = offer.expirationDate?.let { Instant.parse(it) },
            timeToLive = null,
            offerCategory = offer.category
        )
    }
}
