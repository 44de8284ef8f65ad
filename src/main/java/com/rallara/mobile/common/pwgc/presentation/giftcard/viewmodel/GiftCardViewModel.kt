/*
 * Runs the state logic of a gift card screen. Intents enter through processIntent, which sends
 * GiftCardAction values that reduce folds into GiftCardViewModelState. A load fetches the card
 * details through the use case on the io context and keeps the first emitted value. It maps them
 * into a display model and an entry mode picked by the transact flow type, then sends a conversion
 * event in the background. Copy intents write whitespace-free text to the clipboard. View
 * analytics go straight from trackAnalyticEvent to the tracker without touching state.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel

import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.GiftCardScreenViewedEvent
import com.rallara.mobile.shared.util.analytics.PayGiftCardScreenViewedTransactFlow
import com.rallara.mobile.common.util.appsflyer.AppsFlyerConversionTracker
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.util.formatting.AmountFormatter
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.di.Clipboard
import com.rallara.mobile.common.pwgc.domain.usecase.GetGiftCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

/**
 * The initial state starts with isLoading set to true, so the screen shows loading until the first
 * LoadGiftCardAction resolves. The offer is built from the offer uuid alone.
 */
class GiftCardViewModel(
    private val args: GiftCardArgs,
    private val giftCardUseCase: GetGiftCardUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker,
    private val clipboard: Clipboard,
    ioContext: CoroutineDispatcher,
    private val analyticsTracker: AnalyticsTracker,
    componentContext: ComponentContext,
) : MviViewModel<GiftCardViewModelState, GiftCardIntent, GiftCardAction, Nothing>(
    initialState = GiftCardViewModelState(
        offerUuid = args.offerUuid,
        siteUuid = args.siteUuid,
        transactFlow = args.transactFlow,
        offer = GiftCardOffer(args.offerUuid),
        isLoading = true,
        isError = false,
        uiModel = null,
        entryMode = null,
        requestLocationPermission = false,
    ),
    componentContext = componentContext,
) {

    /**
     * The injected dispatcher is stored as a plain CoroutineContext and used only by loadGiftCard
     * to run the use case.
     */
    private val ioContext: CoroutineContext = ioContext

    /**
     * Maps each action to a new state with copy and has no side effects. Loading and Failed both
     * clear uiModel and entryMode, so details from an earlier load never stay on screen. Neither
     * of them touches requestLocationPermission.
     */
    override fun reduce(state: GiftCardViewModelState, action: GiftCardAction): GiftCardViewModelState = when (action) {
        is GiftCardAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            uiModel = null,
            entryMode = null,
        )
        is GiftCardAction.Failed -> state.copy(
            isLoading = false,
            isError = true,
            uiModel = null,
            entryMode = null,
        )
        // Clears the one-shot permission flag. PageLoadedAction sends this action, and
        // LocationPermissionRequest sets the flag, so a request stays raised until the page
        // reports it has loaded.
        GiftCardAction.Reset -> state.copy(
            requestLocationPermission = false,
        )
        is GiftCardAction.Loaded -> {
            // Blank access code, card number, pin and expiration text become null, so the view can
            // hide those rows instead of showing empty values.
            val details = action.details
            state.copy(
                isLoading = false,
                isError = false,
                uiModel = GiftCardUiModel(
                    // "#RRGGBB" becomes the opaque ARGB value "ffRRGGBB"
                    colorValue = runCatching { details.colorHex.replace("#", "ff").toLong(16) }.getOrNull(),
                    accessCode = details.accessCode.takeIf { it.isNotBlank() },
                    merchantName = details.merchantName,
                    barcode = details.barcode,
                    cardNumber = details.cardNumber.takeIf { it.isNotBlank() }?.let {
                        // Card numbers of 12 characters or more are grouped in fours. For example,
                        // "1234567890123456" becomes "1234 5678 9012 3456", and a 14-character
                        // number ends with a group of two. Shorter numbers are shown unchanged.
                        if (it.length >= 12) {
                            it.chunked(4).joinToString(separator = " ")
                        } else {
                            it
                        }
                    },
                    pin = details.pin.takeIf { it.isNotBlank() },
                    expirationHours = details.expirationHours,
                    expirationText = details.expirationText.takeIf { it.isNotBlank() },
                    termsUrl = details.termsUrl,
                    fundingSource = details.txnCardType,
                    paymentCard = details.paymentCard,
                    transactionAmount = details.transactionAmount?.let {
                        // A null transaction amount stays null. Any other amount is formatted by
                        // AmountFormatter.
                        AmountFormatter.format(it)
                    },
                ),
                entryMode = when (args.transactFlow.type) {
                    // For PWGC, the entry mode shows the cashback amount from the loaded details.
                    TransactFlow.Type.PWGC -> GiftCardEntryMode.Amount(value = details.cashbackAmount)
                    // For AUTH_HOLD_PWGC, the percentage comes from the navigation args. If the
                    // args carry no percentage, the entry mode is null, as it is for every other
                    // flow type.
                    TransactFlow.Type.AUTH_HOLD_PWGC -> args.offerPercentage?.let { GiftCardEntryMode.Percentage(it) }
                    else -> null
                },
            )
        }
        GiftCardAction.LocationPermissionRequest -> state.copy(
            requestLocationPermission = true,
        )
    }

    /**
     * Runs one intent at a time and reports results only through emitter.handle, which drives
     * reduce.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<GiftCardAction>,
        intent: GiftCardIntent,
    ) {
        when (intent) {
            is GiftCardIntent.LoadGiftCardAction -> {
                // Loading is sent first so the screen clears old details before the fetch. A later
                // load therefore never shows stale data while waiting.
                emitter.handle(GiftCardAction.Loading)
                val action = loadGiftCard(args.giftCardId)
                emitter.handle(action)
                // The conversion event is sent only after a successful load. A failed load sends
                // nothing.
                if (action is GiftCardAction.Loaded) {
                    val details = action.details
                    // The event is sent in its own coroutine so the intent finishes without
                    // waiting for it. Exceptions thrown by trackEvent are caught and dropped.
                    // Missing optional args are sent as defaults: 0.0 for numbers, "" for text and
                    // -1 for rankInList.
                    scope.launch {
                        val userUuid = getUserUuidUseCase()
                        runCatching {
                            appsFlyerConversionTracker.trackEvent(
                                userUuid = userUuid,
                                eventData = mapOf(
                                    "cashbackEarnedAmount" to details.cashbackAmount,
                                    "cashbackOfferAmount" to details.cashbackAmount,
                                    "expiration_hours_shown" to (details.expirationHours ?: ""),
                                    "hasBarcode" to !details.barcode.isNullOrEmpty(),
                                    "hasGiftCardNumber" to details.cardNumber.isNotEmpty(),
                                    "hasGiftCardPIN" to details.pin.isNotEmpty(),
                                    "offerPercentage" to (args.offerPercentage ?: 0.0),
                                    "offerUuid" to args.offerUuid,
                                    "pay_type" to args.transactFlow.type.value,
                                    "paymentCard" to details.paymentCard,
                                    "txnAmount" to (details.transactionAmount ?: 0.0),
                                    "txnCard" to details.paymentCard,
                                    "txnCardType" to details.txnCardType,
                                    "txnID" to details.transactionId,
                                    "txnStatus" to details.transactionStatus,
                                    "distanceToUser" to (args.distance ?: 0.0),
                                    "giftCardMerchantName" to (args.merchantName ?: ""),
                                    "offerType" to (args.offerType ?: ""),
                                    "rankInList" to (args.rankInList ?: -1),
                                    "siteUuid" to (args.siteUuid ?: ""),
                                ),
                            )
                        }
                    }
                }
            }
            // Page load only resets the permission flag. It does not reload the card.
            GiftCardIntent.PageLoadedAction -> {
                emitter.handle(GiftCardAction.Reset)
            }
            is GiftCardIntent.CopyAction -> {
                // Nothing is copied and no message is shown if either the label or the text is
                // empty.
                if (intent.label.isNotEmpty() && intent.text.isNotEmpty()) {
                    // Removes all whitespace, so a grouped card number shown as "1234 5678 9012
                    // 3456" is copied as "1234567890123456".
                    val numberWithoutSpaces = intent.text.replace(Regex("\\s"), "")
                    clipboard.apply {
                        setPrimaryClip(intent.label, numberWithoutSpaces)
                        showCopiedMessage()
                    }
                }
            }
            // Raises the permission flag in state for the view to act on.
            GiftCardIntent.RequestLocationPermissionAction -> {
                emitter.handle(GiftCardAction.LocationPermissionRequest)
            }
        }
    }

    private suspend fun loadGiftCard(giftCardId: String): GiftCardAction {
        // Runs the use case with the gift card id in the view model scope on the io context, then
        // suspends until its result is ready.
        val result = UseCaseRunner.run(giftCardUseCase, giftCardId, scope, ioContext).await()
        return when (result) {
            is UseCaseResult.Failure -> GiftCardAction.Failed
            is UseCaseResult.Success -> {
                runCatching {
                    // Only the first value of the returned flow is used. If the flow ends without
                    // emitting, first throws, and that exception, like any other in this block,
                    // turns into Failed.
                    val flow = result.value.first()
                    GiftCardAction.Loaded(flow)
                }.getOrElse { GiftCardAction.Failed }
            }
        }
    }

    /**
     * A public entry point, separate from the intent path, that turns each view-level analytic
     * event into one tracker event. It does not change state.
     */
    fun trackAnalyticEvent(analyticEvent: GiftCardAnalyticEvent) {
        val sink = analyticsTracker
        when (analyticEvent) {
            is GiftCardAnalyticEvent.ScreenViewed -> {
                sink.track(
                    GiftCardScreenViewedEvent(
                        uuid = analyticEvent.uuid,
                        source = analyticEvent.source,
                        transactFlow = when (analyticEvent.transactFlow.type) {
                            // Only the two gift card flow types map to a screen-viewed flow. Any
                            // other type makes error throw an IllegalStateException from this
                            // call.
                            TransactFlow.Type.AUTH_HOLD_PWGC -> PayGiftCardScreenViewedTransactFlow.PwgcAuthHold
                            TransactFlow.Type.PWGC -> PayGiftCardScreenViewedTransactFlow.Pwgc
                            else -> error("Enum value not supported")
                        },
                    ),
                )
            }
            is GiftCardAnalyticEvent.Redeemed ->
                sink.track(RedeemedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.ActionOneClicked ->
                sink.track(ActionOneClickListener(analyticEvent.value))
            is GiftCardAnalyticEvent.ActionTwoClicked ->
                sink.track(ActionTwoClickListener(analyticEvent.value))
            is GiftCardAnalyticEvent.BarcodeShown ->
                sink.track(BarcodeShownEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.BarcodeCopied ->
                sink.track(BarcodeCopiedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.GiftNumberCopied ->
                sink.track(GiftNumberCopiedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.PinCopied ->
                sink.track(PinCopiedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.MerchantTapped ->
                sink.track(MerchantTappedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.ViewClosed ->
                sink.track(ViewClosedEvent(0))
            is GiftCardAnalyticEvent.WebsiteTapped ->
                sink.track(WebsiteTappedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.OfferShown ->
                sink.track(OfferShownEvent(analyticEvent.extra, analyticEvent.value))
            is GiftCardAnalyticEvent.TermsTapped ->
                sink.track(TermsTappedEvent(value = analyticEvent.value))
            is GiftCardAnalyticEvent.HelpTapped ->
                sink.track(HelpTappedEvent(value = analyticEvent.value))
        }
    }
}
