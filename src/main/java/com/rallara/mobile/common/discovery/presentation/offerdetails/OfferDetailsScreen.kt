/*
 * Renders the offer details screen and turns user actions into view model intents and analytics
 * events. OfferDetailsScreen collects the view model's state, resolves helpers from Koin and
 * passes one state snapshot plus callbacks to OfferDetailsLayout. Navigation events from the view
 * model go to the navigator. OfferDetailsLayout chooses what to show from fields of
 * OfferDetailsScreenState: the spinner, the content, the error view, the claim warning sheet, the
 * not-at-site dialog, the explainers and the payment selector. It opens and closes bottom sheets
 * by launching their suspending show and hide calls in a remembered coroutine scope. The
 * composables after it draw single sections of the scrolling content.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.buttons.TextPart
import com.rallara.mobile.common.discovery.presentation.warning.ClaimWarningBottomSheet
import coil3.compose.AsyncImage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.discovery.presentation.uimodel.LatLng
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.PumpTransactFlow
import com.rallara.mobile.common.discovery.presentation.map.StaticMapView
import com.rallara.mobile.common.discovery.presentation.offerdetails.components.DigitalPaymentNoticePopup
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsIntent
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsLoadState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsMvi
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsScreenState
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsViewModel
import com.rallara.mobile.common.discovery.presentation.uimodel.ClaimWarningDialogUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferDetailsUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferLocationStatusUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.YelpHeaderUiModel
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.pwgc.domain.model.PwgcExplainerType
import com.rallara.mobile.common.pwgc.presentation.explainer.ExplainerScreen
import com.rallara.mobile.common.pwgc.presentation.explainer.ExplainerScreenSelfCheckoutUnavailable
import com.rallara.mobile.common.pwgc.presentation.explainer.NCRExplainerContent
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelector
import dev.icerock.moko.resources.compose.localized
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.launch
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.discovery.presentation.offerdetails.NotAtSiteDialog
import org.koin.mp.KoinPlatformTools
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelectorParams
import com.rallara.mobile.shared.MR
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.design.theme.CardBackgroundColor
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.BodyTypography
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.HeadingTypography
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.design.theme.bodySmallTextStyle
import com.rallara.mobile.common.discovery.presentation.uimodel.isInAppTransaction
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferHoursUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferInfoSectionUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferMapLocation
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferStepsUiModel

/**
 * Shared by the learn-more action of both the gift card explainer and the NCR explainer below.
 */
private const val PAY_WITH_GIFT_CARD_HELP_URL = "https://help.example/pay-with-gift-card"

/**
 * Connects the view model to the stateless layout and forwards view model events to the navigator.
 * It also sends a Refresh intent each time the component resumes after the details have loaded.
 */
@Composable
fun OfferDetailsScreen(
    componentContext: ComponentContext,
    args: OfferDetailsArgs,
    navigator: OfferDetailsNavigator,
    viewModel: OfferDetailsViewModel = injectViewModel<OfferDetailsViewModel, OfferDetailsScope>(componentContext, args),
    urlOpener: UrlOpener = KoinPlatformTools.defaultContext().get().get(),
) {
    // This is kept as a State rather than read once, so the lambdas below can read uiState.value
    // when they run and see the latest state, not the state from when they were created.
    val uiState = viewModel.stateFlow.collectAsState()
    // Fetched from the default Koin context on every composition, unlike the remembered lookups
    // below.
    val directionsOpener: MapDirectionsOpener = KoinPlatformTools.defaultContext().get().get()
    // Remembered so one tracker instance is kept across recompositions. The layout passes it to
    // back navigation and to the error view.
    val supportHandler = remember { KoinPlatformTools.defaultContext().get().get<AnalyticsTracker>() }
    // Created once and shared with the layout, which shows the payment-updated message through it
    // after the payment selector sheet hides.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackBarAnalyticsTracker = remember { KoinPlatformTools.defaultContext().get().get<SnackbarAnalyticsTracker>() }
    // The layout receives a plain state value, so it recomposes each time the collected state
    // changes. The pending payment ids come straight from the navigation arguments.
    OfferDetailsLayout(
        componentContext = componentContext,
        state = uiState.value,
        navigator = navigator,
        onIntent = viewModel::onIntent,
        onTrackAnalyticEvent = viewModel::track,
        onLoadUrl = { url -> urlOpener.open(url) },
        onShowDirections = directionsOpener::openMapDirections,
        pendingPaymentSelection = args.pendingPaymentSelection,
        pendingPaymentAddition = args.pendingPaymentAddition,
        snackBarAnalyticsTracker = snackBarAnalyticsTracker,
        snackbarHostState = snackbarHostState,
        supportHandler = supportHandler,
    )
    // Each event goes to the navigator together with the navigation arguments and the state
    // current when the event arrives.
    EventWatcher(viewModel.event) { event -> navigator.onEvent(event, args, uiState.value) }
    // Keyed on Unit, so the resume callback is registered once per entry into composition rather
    // than on every recomposition, and removed when the screen leaves composition.
    DisposableEffect(Unit) {
        // The callback object is created inside the effect, so the same instance is later passed
        // to unsubscribe.
        val callbacks = object : Lifecycle.Callbacks {
            override fun onResume() {
                // Refreshes only when details are already shown. A resume before the first
                // successful load therefore sends no Refresh and leaves the initial load to the
                // view model.
                if (uiState.value.offerDetails != null) viewModel.onIntent(OfferDetailsIntent.Refresh)
            }
        }
        // The subscription is tied to the component's lifecycle, not to the composition. That is
        // why it is removed explicitly below.
        componentContext.lifecycle.subscribe(callbacks)
        // Without this the lifecycle would keep calling into the view model after the screen
        // leaves composition.
        onDispose { componentContext.lifecycle.unsubscribe(callbacks) }
    }
}

/**
 * Holds no view model. Everything comes in through parameters, and only the bottom sheet states,
 * the scroll behaviour and a coroutine scope are kept locally. Overlays emitted after the Scaffold
 * are drawn above it in order: processing spinner, explainers, payment selector, then the digital
 * payment notice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfferDetailsLayout(
    componentContext: ComponentContext,
    state: OfferDetailsScreenState,
    navigator: OfferDetailsNavigator,
    onIntent: (OfferDetailsIntent) -> Unit,
    onTrackAnalyticEvent: (OfferDetailsMvi.AnalyticEvent) -> Unit,
    onLoadUrl: (String) -> Unit,
    onShowDirections: (LatLng) -> Unit,
    pendingPaymentSelection: String?,
    pendingPaymentAddition: String?,
    snackBarAnalyticsTracker: SnackbarAnalyticsTracker,
    snackbarHostState: SnackbarHostState,
    supportHandler: AnalyticsTracker? = null,
) {
    // show and hide on the sheet states suspend, so click handlers launch them here. The scope is
    // cancelled when the layout leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The top bar collapses as the content scrolls up. The nestedScroll modifier on the Scaffold
    // feeds it scroll deltas.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Every sheet starts hidden and is opened only by an explicit show call, never by a state
    // field alone.
    val paymentSelectorSheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)
    val digitalPaymentNoticeState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)
    // The claim warning sheet state gets an extra true argument that the other two sheet states do
    // not.
    val claimWarningDialogState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden, true)
    // The Scaffold hosts the top bar, the claim button and the three state-driven content layers.
    // The dialogs and sheets are composed after it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testId("OfferDetails.Screen"),
        topBar = {
            UpsideTopAppBar(
                title = state.title,
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.BackClicked)
                    navigator.back(state, supportHandler)
                },
                navigationIcon = painterResource(state.navigationIcon),
                bottomBar = {
                    state.offerDetails?.let { Text(it.address, style = bodySmallTextStyle()) }
                },
                actions = {
                    state.offerDetails?.yelpUrl?.let { url ->
                        IconButton(onClick = {
                            onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.YelpClicked)
                            onLoadUrl(url)
                        }) {
                            // The Yelp action appears only when the details carry a Yelp URL. The
                            // icon has no content description.
                            Icon(painterResource(MR.images.ic_yelp), contentDescription = null)
                        }
                    }
                },
            )
            UpsideSnackbarHost(snackbarHostState, analyticsTracker = snackBarAnalyticsTracker)
        },
        bottomBar = {
            if (state.offerDetails != null) {
                // The claim button exists only once details are loaded. A click logs ClaimClicked
                // and then takes the first matching branch. For example, if both claimWarning and
                // paymentFlow are set, only the warning sheet opens. The payment selector is not
                // opened from this click.
                SecondaryButton(
                    text = stringResource(MR.strings.offer_details_claim),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.medium),
                                        buttonSize = ButtonSize.Small,
                    onClick = {
                        onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.ClaimClicked)
                        when {
                            // The warning is checked first, so a required warning always comes
                            // before payment selection or a direct claim.
                            state.claimWarning != null -> coroutineScope.launch { claimWarningDialogState.show() }
                            // With a payment flow, claiming continues through the payment selector
                            // sheet, not through a direct Claim intent.
                            state.paymentFlow != null -> coroutineScope.launch { paymentSelectorSheetState.show() }
                            else -> onIntent(OfferDetailsIntent.Claim)
                        }
                    },
                )
            }
        },
        containerColor = ScreenBackgroundColor,
    ) { padding ->
        AnimatedVisibility(
            visible = state.loadState == OfferDetailsLoadState.Loading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The Scaffold padding keeps the spinner clear of the top and bottom bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        // Visibility here depends only on offerDetails, not on loadState. During a refresh in the
        // Loading state, the spinner and the content can both be visible.
        AnimatedVisibility(
            visible = state.offerDetails != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // AnimatedVisibility keeps composing this block during the fade-out, after
            // offerDetails may already be null. The null check renders nothing in that case.
            state.offerDetails?.let { offerDetails ->
                OfferDetailsContent(
                    offerDetails = offerDetails,
                    mapLocation = state.mapLocation,
                    onViewOnYelpClick = { offerDetails.yelpUrl?.let(onLoadUrl) },
                    onDirectionsClick = { state.mapLocation?.let { onShowDirections(it.location) } },
                    onMapClick = { state.mapLocation?.let { onShowDirections(it.location) } },
                    onTermsAndConditionsClick = onLoadUrl,
                    onPhotoGalleryClick = { photoUrls -> navigator.openPhotoGallery(photoUrls) },
                    onTrackAnalyticEvent = onTrackAnalyticEvent,
                    modifier = Modifier.padding(padding),
                )
            }
        }
        // A retry that moves loadState to Loading hides the error view, even if state.error is
        // still set.
        AnimatedVisibility(
            visible = state.loadState != OfferDetailsLoadState.Loading && state.error != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // error can be null during the exit animation. OfferDetailsError then falls back to
            // its generic error.
            OfferDetailsError(
                modifier = Modifier.fillMaxSize(),
                error = state.error,
                onClick = { onIntent(OfferDetailsIntent.Retry) },
                supportHandler = supportHandler,
            )
        }
    }
    // Copied into a local so the null check smart-casts. The property on state could not be
    // smart-cast.
    val claimWarning = state.claimWarning
    if (claimWarning != null) {
        // Falls back to an empty message when no claim is present. These three strings are
        // resolved here only so the analytics events carry the text the user saw.
        val warningMessage = state.claim?.claimWarningMessage?.localized() ?: ""
        val claimButtonText = claimWarning.positiveCtaText.localized()
        val cancelButtonText = claimWarning.negativeCtaText.localized()
        // The sheet is composed only while a warning exists. It becomes visible only through the
        // claim button's show call.
        ClaimWarningDialog(
            uiModel = claimWarning,
            dialogState = claimWarningDialogState,
            onClaim = {
                onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.ClaimWarningConfirmed(claimButtonText, cancelButtonText, warningMessage))
                onIntent(OfferDetailsIntent.ConfirmClaim(claimWarning))
            },
            onCancel = {
                onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.ClaimWarningCancelled(cancelButtonText, claimButtonText))
            },
        )
        // The key is the sheet value, so the effect restarts on every change of it. Each change to
        // a value other than Hidden logs one ModalViewed event. Changing back to Hidden logs
        // nothing.
        LaunchedEffect(claimWarningDialogState.getSheetValue()) {
            if (claimWarningDialogState.getSheetValue() != UpsideBottomSheetState.SheetValue.Hidden) {
                onTrackAnalyticEvent(
                    OfferDetailsMvi.AnalyticEvent.ModalViewed(OfferDetailsMvi.AnalyticEvent.ModalType.ClaimWarning)
                )
            }
        }
    }
    // Sits outside the Scaffold and fills the whole screen. Because it is emitted after the
    // Scaffold, the spinner is drawn over the top bar and the claim button while a claim is
    // processing.
    AnimatedVisibility(
        visible = state.loadState == OfferDetailsLoadState.Processing,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
    val offerDetails = state.offerDetails
    val mapLocation = state.mapLocation
    // The dialog needs both the details and a map location. Without a location the dialog is not
    // composed at all, even if isNotAtSite is true.
    if (offerDetails != null && mapLocation != null) {
        // Resolved during composition so the dismiss event records the displayed message.
        val notAtSiteMessage = stringResource(MR.strings.offer_details_not_at_site_message)
        // Arguments in order: details, location, the isNotAtSite flag, the dismiss handler and the
        // directions handler.
        NotAtSiteDialog(
            offerDetails,
            mapLocation,
            state.isNotAtSite,
            {
                onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.NotAtSiteDismissed(notAtSiteMessage))
                onIntent(OfferDetailsIntent.DismissNotAtSite)
            },
            {
                // The directions path also sends DismissNotAtSite before opening directions, so
                // the dialog closes on both buttons.
                onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.DirectionsClicked)
                onIntent(OfferDetailsIntent.DismissNotAtSite)
                // Reads mapLocation again from the captured state. If it is null, the dialog just
                // closes without opening directions.
                state.mapLocation?.let { onShowDirections(it.location) }
            },
        )
        // Keyed on the flag, so recompositions with the same value do not log again. Only a change
        // to true logs a view.
        LaunchedEffect(state.isNotAtSite) {
            if (state.isNotAtSite) {
                onTrackAnalyticEvent(
                    OfferDetailsMvi.AnalyticEvent.ModalViewed(OfferDetailsMvi.AnalyticEvent.ModalType.NotAtSite)
                )
            }
        }
    }
    // Both explainers slide in from below. The initial offset equal to the full height starts the
    // content just off the bottom edge.
    AnimatedVisibility(
        visible = state.showExplainer,
        enter = slideInVertically { fullHeight -> fullHeight },
        exit = slideOutVertically { fullHeight -> fullHeight },
    ) {
        // The self-checkout-unavailable variant is chosen when the flow's explainer codes include
        // the PAY_NON_SELF_CHECKOUT code. Any other flow type, a null code list or a missing
        // payment flow gives an empty list and the standard explainer.
        val transactFlow = state.paymentFlow?.transactFlow
        var isSelfCheckoutUnavailable = false
        if (transactFlow != null) {
            val explainerCodes = when (transactFlow) {
                is GiftCardTransactFlow -> transactFlow.explainerCodes
                is PumpTransactFlow -> transactFlow.explainerCodes
                else -> null
            } ?: emptyList()
            if (explainerCodes.contains(PwgcExplainerType.PAY_NON_SELF_CHECKOUT.code)) {
                isSelfCheckoutUnavailable = true
            }
        }
        // Close and Continue are sent as intents, while Learn more opens the help page directly.
        val onClose = { onIntent(OfferDetailsIntent.CloseExplainer) }
        val onLearnMore = { onLoadUrl(PAY_WITH_GIFT_CARD_HELP_URL) }
        val onContinue = { onIntent(OfferDetailsIntent.ContinueFromExplainer) }
        // The merchant name from state wins, then the offer name, then an empty string.
        val merchantName = state.merchantName ?: state.offerDetails?.name ?: ""
        if (isSelfCheckoutUnavailable) {
            ExplainerScreenSelfCheckoutUnavailable(onClose, onLearnMore, onContinue, merchantName)
        } else {
            ExplainerScreen(onClose, onLearnMore, onContinue, merchantName)
        }
    }
    AnimatedVisibility(
        visible = state.ncrExplainer != null,
        enter = slideInVertically { fullHeight -> fullHeight },
        exit = slideOutVertically { fullHeight -> fullHeight },
    ) {
        // Passes back the ncrExplainer value from the state this lambda was created with.
        val onClose = { onIntent(OfferDetailsIntent.CloseNcrExplainer(state.ncrExplainer)) }
        val onLearnMore = { onLoadUrl(PAY_WITH_GIFT_CARD_HELP_URL) }
        val merchantName = state.merchantName ?: state.offerDetails?.name ?: ""
        // The same close handler is given for two of the content's callbacks.
        NCRExplainerContent(onClose, onLearnMore, onClose, merchantName)
    }
    // The payment selector is composed only while a payment flow exists. It becomes visible only
    // through show calls on paymentSelectorSheetState.
    val paymentFlow = state.paymentFlow
    if (paymentFlow != null) {
        val paymentUpdatedMessage = stringResource(MR.strings.offer_details_payment_method_updated)
        // For an in-app-only flow, both change flags become false and the selector gets
        // isDigitalOnly = true. For any other flow, both change flags are true.
        val isDigitalOnly = isInAppTransaction(paymentFlow.transactFlow)
        val canChangePayment = !isDigitalOnly
        val siteId = state.claim?.siteId ?: ""
        // The last three lambdas handle a selected method, a request for the digital payment
        // notice, and confirmation that the payment was updated.
        PaymentSelector(
            componentContext,
            canChangePayment,
            canChangePayment,
            isDigitalOnly,
            navigator,
            paymentSelectorSheetState,
            PaymentSelectorParams(paymentFlow.offerId, siteId),
            { result -> onIntent(OfferDetailsIntent.PaymentMethodSelected(result.id)) },
            { coroutineScope.launch { digitalPaymentNoticeState.show() } },
            {
                // Sequenced in one coroutine: hide suspends until the sheet closes, so the
                // snackbar appears only afterwards.
                coroutineScope.launch {
                    paymentSelectorSheetState.hide()
                    snackbarHostState.showSnackbar(paymentUpdatedMessage)
                }
            },
        )
    }
    // Always composed. Whether it shows depends only on digitalPaymentNoticeState, which the
    // payment selector opens.
    DigitalPaymentNoticePopup(
        digitalPaymentNoticeState,
        {
            // The hide call is launched, not awaited, so the dismiss intent is sent while the
            // sheet is still closing.
            coroutineScope.launch { digitalPaymentNoticeState.hide() }
            onIntent(OfferDetailsIntent.DigitalPaymentNoticeDismissed)
        },
        onTrackAnalyticEvent,
    )
    // Set when navigation returns with a selected payment id. The sheet is reopened and then the
    // selection is sent. show suspends first, so the intent follows the sheet opening. The work
    // runs in coroutineScope, not the effect's scope, so a later change of the key does not cancel
    // it. A null id does nothing.
    LaunchedEffect(pendingPaymentSelection) {
        pendingPaymentSelection?.let { paymentId ->
            coroutineScope.launch {
                paymentSelectorSheetState.show()
                onIntent(OfferDetailsIntent.PaymentMethodSelected(paymentId))
            }
        }
    }
    // Works like the pending selection above, but sends PaymentMethodAdded for an id that came
    // back from adding a payment method.
    LaunchedEffect(pendingPaymentAddition) {
        pendingPaymentAddition?.let { paymentId ->
            coroutineScope.launch {
                paymentSelectorSheetState.show()
                onIntent(OfferDetailsIntent.PaymentMethodAdded(paymentId))
            }
        }
    }
    // Keyed on Unit, so ScreenViewed is logged once each time the layout enters composition, not
    // on recompositions.
    LaunchedEffect(Unit) {
        onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.ScreenViewed)
    }
}

/**
 * Lays out the loaded offer as one vertically scrolling column. Each optional field of the ui
 * model adds or skips its section. Clicks are reported through the callbacks, so this function
 * holds no navigation logic.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OfferDetailsContent(
    offerDetails: OfferDetailsUiModel,
    mapLocation: OfferMapLocation?,
    onViewOnYelpClick: () -> Unit,
    onDirectionsClick: () -> Unit,
    onMapClick: () -> Unit,
    onTermsAndConditionsClick: (String) -> Unit,
    onPhotoGalleryClick: (List<String>) -> Unit,
    onTrackAnalyticEvent: (OfferDetailsMvi.AnalyticEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts false and becomes true from the map's load callback. It is not keyed on the location,
    // so once true it stays true for this composition.
    var isMapLoaded by remember { mutableStateOf(false) }
    // The bottom padding of Spacing.xxl leaves room below the last section.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = Spacing.xxl)
    ) {
        OfferDetailsAddress(
            address = offerDetails.address,
            locationStatus = offerDetails.locationStatus,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium),
        )
        // YelpHeader also renders nothing when the header has no tags, so a header with empty tags
        // takes no space.
        if (offerDetails.yelpHeader != null) {
            YelpHeader(
                yelpModel = offerDetails.yelpHeader,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium)
                    .testTag("OfferDetailsYelpRow"),
            )
        }
        // The directions button is always shown. The callback from the layout does nothing when
        // there is no map location.
        SecondaryButton(
            text = stringResource(MR.strings.offer_details_get_directions),
            modifier = Modifier
                .padding(start = Spacing.medium, top = Spacing.medium)
                .testTag("OfferDetailsDirectionButton"),
                        buttonSize = ButtonSize.Small,
            onClick = onDirectionsClick,
        )
        val map = offerDetails.map
        // The static map needs both the location and the map model. If either is missing, the 120
        // dp box is left out entirely.
        if (mapLocation != null && map != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium)
                    .padding(top = Spacing.xl, bottom = Spacing.medium)
                    .height(120.dp)
            ) {
                // invisibleToUser removes the map from the accessibility tree. The shimmer runs
                // until the load callback sets isMapLoaded.
                StaticMapView(
                    mapLocation,
                    map.pin,
                    map.isPinHighlighted,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(CornerRadius.large))
                        .semantics { invisibleToUser() }
                        .shimmer(!isMapLoaded),
                    onMapClick,
                    { isMapLoaded = true },
                )
            }
        }
        // The banner gets Spacing.large above and below only when it is shown, so a hidden banner
        // leaves no gap.
        if (offerDetails.showBanner) {
            Spacer(modifier = Modifier.height(Spacing.large))
            OfferBanner()
            Spacer(modifier = Modifier.height(Spacing.large))
        }
        offerDetails.infoSection?.let { infoSection ->
            OfferDetailsSection(
                uiModel = infoSection,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.medium),
            )
        }
        // The fuel discount section (OfferDetailsFuelDiscount) joins here once it compiles (pending.txt).
        offerDetails.steps?.let { steps ->
            OfferDetailsExpandableSection(
                uiModel = steps,
                onExpandedChange = { expanded ->
                    onTrackAnalyticEvent(OfferDetailsMvi.AnalyticEvent.StepsToggled(expanded))
                },
            )
        }
        // The Hours heading and its rows appear only when hours are present. Each row's index is
        // passed on so the first row is styled differently.
        offerDetails.hours?.let { hours ->
            Text(
                text = stringResource(MR.strings.offer_details_hours),
                modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.large),
                style = HeadingTypography.md(),
            )
            hours.items.forEachIndexed { index, item ->
                OfferDetailsLabelValue(
                    uiModel = item,
                    index = index,
                    modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.xxs),
                )
            }
        }
        // The photos heading, the strip and the Yelp link below it appear only when the list is
        // non-null and has at least one URL.
        val photoUrls = offerDetails.photoUrls
        if (!photoUrls.isNullOrEmpty()) {
            Text(
                text = stringResource(MR.strings.offer_details_photos),
                modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.large),
                style = HeadingTypography.md(),
            )
            // The whole strip is one click target. Any tap opens the gallery with the full list,
            // not with the tapped photo.
            LazyRow(
                modifier = Modifier
                    .padding(horizontal = Spacing.medium)
                    .clickable { onPhotoGalleryClick(offerDetails.photoUrls.orEmpty()) },
                horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                // Each photo is a square of ImageHeight on both sides, clipped to medium rounded
                // corners.
                items(offerDetails.photoUrls.orEmpty()) { photoUrl ->
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(ImageHeight)
                            .clip(RoundedCornerShape(CornerRadius.medium)),
                    )
                }
            }
            // This Yelp link sits under the photos, and a second one sits under the description.
            // Both appear only when a Yelp URL exists.
            if (offerDetails.yelpUrl != null) {
                ViewOnYelpLink(
                    title = stringResource(MR.strings.offer_details_view_more_on_yelp),
                    onViewOnYelpClick = onViewOnYelpClick,
                )
            }
        }
        // The About heading, the text and the read-more link appear only when a description is
        // present.
        offerDetails.description?.let { description ->
            Text(
                text = stringResource(MR.strings.offer_details_about),
                modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.large),
                style = HeadingTypography.md(),
            )
            Text(
                text = description,
                modifier = Modifier.padding(start = Spacing.medium, end = Spacing.medium, bottom = Spacing.small),
                style = BodyTypography.default(),
            )
            if (offerDetails.yelpUrl != null) {
                ViewOnYelpLink(
                    title = stringResource(MR.strings.offer_details_read_more_on_yelp),
                    onViewOnYelpClick = onViewOnYelpClick,
                )
            }
        }
        // One terms heading covers both the text and the link, so it shows when either one is
        // present.
        if (offerDetails.termsText != null || offerDetails.termsUrl != null) {
            Text(
                text = stringResource(MR.strings.offer_details_terms_title),
                modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.large),
                style = HeadingTypography.md(),
            )
        }
        offerDetails.termsText?.let { termsText ->
            Text(
                text = termsText,
                modifier = Modifier.padding(start = Spacing.medium, end = Spacing.medium, bottom = Spacing.small),
                style = BodyTypography.default(),
            )
        }
        // The sentence is built from four parts: a prefix, a space, the tappable link text and a
        // period. Only the link part responds to taps, and its click reads termsUrl again before
        // calling the handler.
        if (offerDetails.termsUrl != null) {
            LinkText(
                listOf(
                    TextPart(stringResource(MR.strings.offer_details_terms_prefix), null),
                    TextPart(" ", null),
                    TextPart(
                        stringResource(MR.strings.offer_details_terms_link),
                        ClickableLink("", onClick = { offerDetails.termsUrl?.let(onTermsAndConditionsClick) }),
                    ),
                    TextPart(".", null),
                ),
                Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.medium, end = Spacing.medium, bottom = Spacing.small),
                TextStyles.body(),
            )
        }
    }
}

/**
 * Shows the "how it works" steps as a heading row with a toggle button over a numbered list that
 * can be collapsed. The expanded state is kept locally.
 */
@Composable
fun OfferDetailsExpandableSection(
    uiModel: OfferStepsUiModel,
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // The initial value comes from isExpandedByDefault only on first composition. A later ui model
    // with a different default does not reset the state.
    var isExpanded by remember { mutableStateOf(uiModel.isExpandedByDefault) }
    Column {
        // The row merges its children into one accessibility node marked as a heading.
        Row(
            modifier = Modifier
                .padding(Spacing.medium)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { heading() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(MR.strings.offer_details_how_it_works), style = HeadingTypography.md())
            // The new value is reported after toggling. For example, a tap on a collapsed section
            // sets it to true and reports true.
            IconButton(
                onClick = {
                    isExpanded = !isExpanded
                    onExpandedChange(isExpanded)
                },
                colors = IconButtonDefaults.iconButtonColors(containerColor = UpsideColors.Brand.Main),
            ) {
                // The icon and its content description both follow the current state. When the
                // section is expanded, they show collapse.
                Icon(
                    painter = painterResource(if (isExpanded) MR.images.ic_chevron_up else MR.images.ic_chevron_down),
                    contentDescription = stringResource(
                        if (isExpanded) MR.strings.content_description_collapse else MR.strings.content_description_expand
                    ),
                    tint = UpsideColors.TextPrimary,
                )
            }
        }
        // Entering grows downward from the top edge. Exiting shrinks toward the bottom edge while
        // fading out.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.xs)) {
                // Step numbers are one-based: index 0 shows "1".
                uiModel.items.forEachIndexed { index, item ->
                    OfferDetailsInformation(
                        modifier = Modifier
                            .padding(horizontal = Spacing.large)
                            .semantics(mergeDescendants = true) {},
                        icon = { Text(text = (index + 1).toString(), style = HeadingTypography.md()) },
                        title = { Text(text = item.title.localized(), style = HeadingTypography.sm()) },
                        subtitle = { Text(text = item.description.localized(), style = bodySmallTextStyle()) },
                    )
                }
            }
        }
    }
}

/**
 * Wraps ErrorContent with a single try-again action that calls onClick.
 */
@Composable
fun OfferDetailsError(
    modifier: Modifier = Modifier,
    error: ErrorInfo? = null,
    message: String? = null,
    onClick: () -> Unit = {},
    supportHandler: AnalyticsTracker? = null,
) {
    // Without an error the generic message shows.
    val errorInfo = error ?: ErrorInfo.SOMETHING_WENT_WRONG
    // Arguments in order: error info, modifier, the try-again action, an optional message
    // override, a fixed screen label and the support tracker.
    ErrorContent(
        errorInfo,
        modifier,
        ErrorAction(stringResource(MR.strings.common_try_again), null, onClick),
        message,
        "OfferDetails",
        supportHandler,
    )
}

/**
 * Shared card row: the icon slot on the left and a column with the title and subtitle slots on the
 * right, all on the card background.
 */
@Composable
fun OfferDetailsInformation(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = Spacing.medium),
    icon: @Composable RowScope.() -> Unit,
    title: @Composable ColumnScope.() -> Unit,
    subtitle: @Composable ColumnScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(CardBackgroundColor, RoundedCornerShape(CornerRadius.medium))
            .padding(Spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        // weight gives the text column all the width left after the icon. contentPadding sets the
        // gap between the two.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .weight(1f)
        ) {
            title()
            Spacer(modifier = Modifier.size(Spacing.xxs))
            subtitle()
        }
    }
}

/**
 * Lists each info item as a card with an info icon under a fixed heading.
 */
@Composable
fun OfferDetailsSection(
    uiModel: OfferInfoSectionUiModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(MR.strings.offer_details_info_title),
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .fillMaxWidth(),
            style = HeadingTypography.md(),
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        uiModel.items.forEach { item ->
            val description = item.descriptionText ?: item.description?.localized()
            Box {
                OfferDetailsInformation(
                    modifier = Modifier.padding(horizontal = Spacing.large),
                    contentPadding = PaddingValues(horizontal = Spacing.medium),
                    icon = { Icon(painterResource(MR.images.ic_info), contentDescription = null) },
                    title = { Text(text = item.title.localized(), style = HeadingTypography.sm()) },
                    subtitle = {
                        if (!description.isNullOrBlank()) {
                            Text(text = description, style = bodySmallTextStyle())
                        }
                    },
                )
            }
        }
    }
}

/**
 * One row of opening hours, with the label on the left and the value on the right.
 */
@Composable
fun OfferDetailsLabelValue(
    uiModel: OfferHoursUiModel.Item,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // The first row is emphasized.
    val fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Normal
    // The first row also uses the primary text colour. Every later row uses the secondary colour.
    val color = if (index == 0) UpsideColors.TextPrimary else UpsideColors.TextSecondary
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            uiModel.label,
            color = color,
            fontWeight = fontWeight,
            style = BodyTypography.default(),
        )
        Text(
            uiModel.value,
            color = color,
            fontWeight = fontWeight,
            style = BodyTypography.default(),
        )
    }
}

/**
 * Shows the address followed by a coloured status suffix, all as one annotated text.
 */
@Composable
fun OfferDetailsAddress(address: String, locationStatus: OfferLocationStatusUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(Spacing.medium))
        val text = buildAnnotatedString {
            append(address)
            val separator = MR.strings.address_separator
            // Open and Closed first append a separator between spaces. UserAtSite appends no
            // separator.
            when (locationStatus) {
                is OfferLocationStatusUiModel.Open -> {
                    append(" " + stringResource(separator) + " ")
                    withStyle(SpanStyle(color = UpsideColors.Success.Main)) {
                        append(stringResource(MR.strings.location_open))
                    }
                }

                is OfferLocationStatusUiModel.Closed -> {
                    append(" " + stringResource(separator) + " ")
                    withStyle(SpanStyle(color = UpsideColors.Error.Main)) {
                        append(stringResource(MR.strings.location_closed))
                        // The closed span also carries the opening time, so the closed wording and
                        // the time share the error colour.
                        append(stringResource(MR.strings.location_opens_at) + " ")
                        append(locationStatus.opensAt)
                    }
                }

                is OfferLocationStatusUiModel.UserAtSite -> {
                    withStyle(SpanStyle(color = UpsideColors.Brand.Main)) {
                        // The id "here" must match the key of the inlineContent map passed to Text
                        // below. Otherwise no icon is drawn in this place.
                        appendInlineContent("here", "\ufffd")
                        append(stringResource(MR.strings.location_user_at_site))
                    }
                }
            }
        }
        // The placeholder is 26 sp wide and as tall as the body-small font size, centred on the
        // text line.
        val hereIcon = InlineTextContent(
            Placeholder(26.sp, bodySmallTextStyle().fontSize, PlaceholderVerticalAlign.Center)
        ) {
            Icon(painterResource(MR.images.ic_location_pin), contentDescription = null)
        }
        Text(
            text = text,
            modifier = Modifier.testTag("OfferDetailsAddress"),
            inlineContent = mapOf("here" to hereIcon),
            style = bodySmallTextStyle(),
        )
    }
}

/**
 * Shows the Yelp tags as one line, cut with an ellipsis. It emits nothing when the tags are null
 * or empty.
 */
@Composable
fun YelpHeader(
    yelpModel: YelpHeaderUiModel,
    modifier: Modifier = Modifier,
) {
    val summary = yelpModel.tags
    if (!summary.isNullOrEmpty()) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                summary,
                modifier = Modifier.testTag("OfferDetailsYelpText"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bodySmallTextStyle(),
            )
        }
    }
}

/**
 * Underlined link text with a trailing chevron. The row keeps at least the minimum touch target
 * height.
 */
@Composable
fun ViewOnYelpLink(
    title: String,
    onViewOnYelpClick: () -> Unit
) {
    val linkStyle = BodyTypography.default().copy(fontWeight = FontWeight.SemiBold)
    Row(
        modifier = Modifier
            .padding(horizontal = Spacing.medium)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onViewOnYelpClick,
            )
            .heightIn(min = Sizes.minTouchTarget),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.padding(end = Spacing.xs),
            textDecoration = TextDecoration.Underline,
            style = linkStyle,
        )
        // An unspecified tint keeps the icon's own colours instead of applying a single tint.
        Icon(painterResource(MR.images.ic_chevron_right), contentDescription = null, tint = Color.Unspecified)
    }
}

/**
 * Resolves the localized texts and passes them to the bottom sheet. Each button first hides the
 * sheet and then runs its callback.
 */
@Composable
fun ClaimWarningDialog(
    uiModel: ClaimWarningDialogUiModel,
    dialogState: UpsideBottomSheetState,
    onClaim: () -> Unit,
    onCancel: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val title = uiModel.title.localized()
    val message = uiModel.description.localized()
    val note = uiModel.note?.localized()
    val claimButtonText = uiModel.positiveCtaText.localized()
    val cancelButtonText = uiModel.negativeCtaText.localized()
    ClaimWarningBottomSheet(
        title,
        message,
        note,
        claimButtonText,
        cancelButtonText,
        dialogState,
        {
            // invokeOnCompletion calls onClaim after hide finishes. It also runs if the hide
            // coroutine is cancelled, so the callback fires either way.
            coroutineScope.launch { dialogState.hide() }.invokeOnCompletion { onClaim() }
        },
        {
            // The cancel path mirrors the claim path: the sheet hides first, then onCancel runs.
            coroutineScope.launch { dialogState.hide() }.invokeOnCompletion { onCancel() }
        },
    )
}

/**
 * Used for both the width and the height of each photo in the strip.
 */
val ImageHeight: Dp = 104.dp
