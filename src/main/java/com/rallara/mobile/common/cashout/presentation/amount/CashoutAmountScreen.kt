package com.rallara.mobile.common.cashout.presentation.amount

import amountinput.CashoutAmountInput
import analytics.SnackbarAnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import backhandling.ComponentBackHandler
import buttons.UpsideButtonWithLoading
import cashoutamount.CashoutAmountScope
import cashoutamount.CashoutAmountUiState
import cashoutparams.CashoutAmountArgs
import cashoutparams.CashoutParams
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CameraIntent
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountErrorState
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountMvi
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountViewModel
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import component.ScreenComponentContext
import component.bottomInsetsPadding
import design.UpsideBackgrounds
import com.rallara.mobile.common.design.theme.UpsideDimens
import design.UpsideSurfaces
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.linkTextStyle
import errors.ErrorActionModel
import kotlinx.coroutines.launch
import links.LinkPatterns
import com.rallara.mobile.common.design.resources.localizedString
import navigation.CashoutNavigator
import org.koin.core.context.GlobalContext
import placeholders.RewardOfferCirclePlaceholder
import com.rallara.mobile.common.design.resources.SharedStrings
import resources.SnackbarRefererScreen
import snackbarmodel.UpsideSnackbarVisuals
import testing.debugUseTag
import tracking.ScreenTracker
import urls.UrlOpener

@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashoutAmountScreen(
    uiState: CashoutAmountUiState,
    onIntent: (CameraIntent) -> Unit,
    onBackPress: () -> Unit,
    onUrlTap: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    onScreenAnalytics: (CashoutAmountMvi.Analytics) -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    screenTracker: ScreenTracker? = null,
) {
    val scrollState = rememberScrollState()
    // The top bar collapses as the column scrolls, because the Scaffold forwards nested scroll
    // events to this behavior.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .safeDrawingPadding(),
        topBar = {
            UpsideTopAppBar(
                title = localizedString(SharedStrings.cashoutAmountTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    onScreenAnalytics(CashoutAmountMvi.Analytics.BackTapped)
                    onBackPress()
                },
            )
        },
        bottomBar = {
            if (uiState.isContinueVisible) {
                // Shown only while isContinueVisible. Each tap sends a new ContinueTapped intent,
                // and the view model decides what it does.
                UpsideButtonWithLoading(
                    title = localizedString(SharedStrings.continueButton),
                    modifier = Modifier
                        .fillMaxWidth()
                        .bottomInsetsPadding()
                        .debugUseTag("CashoutScreen.AmountScreen.CTA"),
                    onClick = { onIntent(CameraIntent.ContinueTapped()) },
                )
            }
        },
        snackbarHost = { UpsideSnackbarHost(snackbarHostState, snackbarAnalyticsTracker = snackbarAnalyticsTracker) },
        content = { paddingValues ->
            when {
                // Branch order matters: loading wins over an error, and only
                // SomethingWentWrongError replaces the form. Any other error keeps the form on
                // screen and only marks the input as errored.
                uiState.isLoading -> {
                    RewardOfferCirclePlaceholder(
                        modifier = Modifier.background(UpsideBackgrounds.screen),
                    )
                }

                uiState.error is CashoutAmountErrorState.SomethingWentWrongError -> {
                    // Retry sends RetryTapped to the view model. The screen leaves this state only
                    // when the view model clears the error.
                    ErrorContent(
                        errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                        modifier = Modifier.fillMaxSize(),
                        actionModel = ErrorActionModel(
                            localizedString(SharedStrings.tryAgain),
                            null,
                            { onIntent(CameraIntent.RetryTapped()) },
                        ),
                        subHeader = "CashoutAmount",
                        screenTracker = screenTracker,
                    )
                }

                else -> {
                    // The Scaffold's top and bottom padding keeps the content clear of the app bar
                    // and the Continue button. Horizontal padding comes from the design spacing
                    // instead.
                    Column(
                        modifier =
                            Modifier
                                .background(UpsideBackgrounds.screen)
                                .then(Modifier.fillMaxSize())
                                .padding(
                                    top = paddingValues.calculateTopPadding(),
                                    start = UpsideDimens.spaceMedium,
                                    end = UpsideDimens.spaceMedium,
                                    bottom = paddingValues.calculateBottomPadding(),
                                )
                                .verticalScroll(scrollState),
                    ) {
                        // Remembered against onScreenAnalytics so the lambda handed down keeps its
                        // identity across recompositions and does not force the content to
                        // recompose. It is passed through the parameter named onBackPress.
                        val onTapAnalytics = remember(onScreenAnalytics) {
                            { onScreenAnalytics(CashoutAmountMvi.Analytics.AmountInputTapped) }
                        }
                        CashoutAmountContent(
                            uiState = uiState,
                            onIntent = onIntent,
                            onBackPress = onTapAnalytics,
                            onUrlTap = onUrlTap,
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun CashoutAmountScreen(
    params: CashoutParams,
    componentContext: ScreenComponentContext,
    navigator: CashoutNavigator,
    amountArgs: CashoutAmountArgs? = null,
    viewModel: CashoutAmountViewModel =
        injectViewModel<CashoutAmountViewModel, CashoutAmountScope>(componentContext, params, amountArgs),
    urlOpener: UrlOpener = remember { GlobalContext.get().get() },
) {
    val uiState by viewModel.stateFlow.collectAsState()
    // Remembered so queued and visible snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Resolved here but not handed to the screen, which uses its null default.
    val screenTracker = remember { GlobalContext.get().get<ScreenTracker>() }
    // Looked up once per composition lifetime rather than on each recomposition.
    val snackbarAnalyticsTracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }

    CashoutAmountScreen(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = navigator::onBackPress,
        onUrlTap = urlOpener::openUrl,
        snackbarHostState = snackbarHostState,
        onScreenAnalytics = viewModel::trackEvent,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
    )

    // The system back gesture records the same BackTapped event as the top bar arrow before
    // navigating, so both paths report identically.
    ComponentBackHandler(componentContext) {
        viewModel.trackEvent(CashoutAmountMvi.Analytics.BackTapped)
        navigator.onBackPress()
    }

    // Resolved here in composition because the event callback below is not a composable context
    // and cannot look up strings itself.
    val snackbarMessage = localizedString(SharedStrings.cashoutAmountError)
    EventWatcher(viewModel.event) { event ->
        when (event) {
            is CashoutAmountMvi.Event.ShowError ->
                scope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                    // remembered scope instead of blocking event handling. Repeated errors queue
                    // on the host state.
                    snackbarHostState.showSnackbar(
                        UpsideSnackbarVisuals(
                            message = snackbarMessage,
                            snackbarRefererScreen = SnackbarRefererScreen.CASHOUT_AMOUNT,
                        ),
                    )
                }

            is CashoutAmountMvi.Event.Navigate -> navigator.navigateTo(event.screen)
        }
    }
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun CashoutAmountContent(
    uiState: CashoutAmountUiState,
    onIntent: (CameraIntent) -> Unit,
    onBackPress: () -> Unit,
    onUrlTap: (String) -> Unit,
) {
    Spacer(modifier = Modifier.height(UpsideDimens.spaceLarge))
    uiState.inputConfig?.let {
        // The field shows the amount as a whole number of hundredths, so 12.5 becomes "1250";
        // toLong drops any fraction left after scaling rather than rounding it.
        CashoutAmountInput(
            message = it,
            isError = uiState.error != null,
            value =
                TextFieldValue(
                    text = (uiState.amount * 100).toLong().toString(),
                ),
            onValueChange = remember(onIntent) { { value -> onIntent(CameraIntent.AmountChanged(value)) } },
            onBackPress = onBackPress,
            modifier = Modifier.debugUseTag("CashoutScreen.AmountScreen.Input"),
        )
    }
    Spacer(modifier = Modifier.height(UpsideDimens.spaceLarge))

    // The disclaimer is wrapped without annotations and LinkedText gets its default no-op handler,
    // so taps on it never open anything.
    uiState.disclaimer?.let { disclaimer ->
        LinkedText(text = localizedString(SharedStrings.disclaimerTitle), url = AnnotatedString(disclaimer))
        Spacer(modifier = Modifier.height(UpsideDimens.spaceSmall))
    }

    uiState.rewardDescription?.let { rewardDescription ->
        val urlStyle = linkTextStyle()
        val annotated =
            remember(rewardDescription) {
                // Built only when rewardDescription changes, so the regex scan does not rerun on
                // every recomposition. The urlStyle read just above is not a key, so a style
                // change alone does not rebuild the cached string.
                buildAnnotatedString {
                    append(rewardDescription)
                    LinkPatterns.url
                        .findAll(rewardDescription)
                        .map { it.range }
                        .toList()
                        .forEach { range ->
                            addUrlAnnotation(
                                UrlAnnotation(rewardDescription.substring(range)),
                                start = range.first,
                                end = range.last + 1,
                            )
                            // The underline marks each detected URL as tappable, because the whole
                            // block already uses the link text style.
                            addStyle(
                                urlStyle.toSpanStyle().copy(textDecoration = TextDecoration.Underline),
                                range.first,
                                range.last + 1,
                            )
                        }
                }
            }
        LinkedText(text = localizedString(SharedStrings.rewardDetailsTitle), url = annotated, onUrlTap = onUrlTap)
    }
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun LinkedText(
    text: String,
    url: AnnotatedString,
    modifier: Modifier = Modifier,
    onUrlTap: (String) -> Unit = {},
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(UpsideSurfaces.card, RoundedCornerShape(UpsideDimens.cornerRadiusMedium))
                .padding(UpsideDimens.spaceMedium),
    ) {
        Text(
            text = AnnotatedString(text),
            style = bodyTextStyle(),
        )
        Spacer(
            modifier = Modifier.height(UpsideDimens.spaceSmall),
        )
        // A tap resolves to a URL only if an annotation covers that exact character offset. Taps
        // on plain text, or on a string with no annotations, do nothing.
        ClickableText(
            text = url,
            style = linkTextStyle(),
            onClick = { offset ->
                url.getUrlAnnotations(offset, offset).firstOrNull()?.let { onUrlTap(it.item.url) }
            },
        )
    }
}
