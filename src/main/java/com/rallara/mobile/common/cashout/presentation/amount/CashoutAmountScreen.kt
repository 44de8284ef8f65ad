/*
 * Shows the cashout amount step. A stateless screen draws a CashoutAmountState and reports user
 * actions as CameraIntent values. An internal overload binds that screen to a
 * CashoutAmountViewModel and a navigator. State flows from the view model's stateFlow into the
 * screen, taps and typing flow back through onIntent, and one-off events from the view model's
 * event stream drive navigation. The body shows a spinner, a something-went-wrong error or the
 * amount form, and the form's input and the continue button appear only once a limit is present.
 */
package com.rallara.mobile.common.cashout.presentation.amount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.amount.components.CashoutAmountInputField
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.cashout.presentation.amount.models.InitialDestination
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CameraIntent
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountErrorState
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountEvent
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountState
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountViewModel
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.SharedStrings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.consumer.android.ext.toWholeCents

/**
 * Draws the screen purely from uiState and callbacks, so it can be previewed or tested with any
 * state. The bottom bar and the content area are decided separately: the continue button depends
 * only on limit, so it can show above a loading spinner or an error view whenever limit is
 * non-null.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashoutAmountScreen(
    uiState: CashoutAmountState,
    onIntent: (CameraIntent) -> Unit,
    onBackPress: () -> Unit,
) {
    // Remembered so the form keeps its scroll position across recompositions. It is shared by the
    // column below.
    val scrollState = rememberScrollState()
    // Collapses the top bar as the content scrolls up. This works only because the Scaffold's
    // nestedScroll modifier below forwards scroll deltas to it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // safeDrawingPadding keeps the whole scaffold clear of system bars and display cutouts.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .safeDrawingPadding(),
        topBar = {
            UpsideTopAppBar(
                title = localizedString(SharedStrings.cashoutAmountTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            if (uiState.limit != null) {
                // Each tap sends a new continue intent, and the view model decides what it does.
                PrimaryButton(
                    text = localizedString(SharedStrings.continueButton),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.horizontalPadding)
                        .testTag("CashoutScreen.AmountScreen.CTA"),
                    onClick = { onIntent(CameraIntent.SubmitIntent) },
                )
            }
        },
        content = { paddingValues ->
            when {
                // Loading is checked first, so a state with both isLoading set and an error still
                // shows only the spinner.
                uiState.isLoading -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
                }

                // Only this error kind replaces the form. Any other non-null error falls through
                // to the form, where it only marks the input field as being in error.
                uiState.error is CashoutAmountErrorState.SomethingWentWrongError -> {
                    // Retry dismisses the error: the view model loads again. The screen leaves
                    // this state only when the view model clears the error.
                    ErrorContent(
                        errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                        modifier = Modifier.fillMaxSize(),
                        clickToggle = ErrorAction(
                            localizedString(SharedStrings.tryAgain),
                            null,
                        ) { onIntent(CameraIntent.DismissIntent) },
                        screenName = "CashoutAmount",
                    )
                }

                else -> {
                    // The top and bottom padding come from the Scaffold, so the form is not hidden
                    // under the top bar or the continue button. The background is applied before
                    // the padding so it fills the padded area too. verticalScroll comes last so
                    // only the inner content scrolls.
                    Column(
                        modifier =
                            Modifier
                                .background(UpsideColors.background)
                                .then(Modifier.fillMaxSize())
                                .padding(
                                    top = paddingValues.calculateTopPadding(),
                                    start = Dimens.spacingMedium,
                                    end = Dimens.spacingMedium,
                                    bottom = paddingValues.calculateBottomPadding(),
                                )
                                .verticalScroll(scrollState),
                    ) {
                        CashoutAmountContent(
                            uiState = uiState,
                            onIntent = onIntent,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Connects the stateless screen to its view model and navigator. The default viewModel is injected
 * with componentContext, params and initialDestination, and a caller may pass its own instead.
 */
@Composable
internal fun CashoutAmountScreen(
    params: CashoutParams,
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    initialDestination: InitialDestination? = null,
    viewModel: CashoutAmountViewModel =
        injectViewModel<CashoutAmountViewModel, CashoutAmountScope>(componentContext, params, initialDestination),
) {
    // Recomposes the screen each time the view model emits a new state.
    val uiState by viewModel.stateFlow.collectAsState()

    CashoutAmountScreen(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = navigator::onBackPress,
    )

    // The system back gesture leaves the same way as the top bar arrow.
    BackHandler { navigator.onBackPress() }

    // Handles one-off events, which are kept apart from state. Confirm passes its destination and
    // amount on to the summary screen.
    EventWatcher(viewModel.event) { event ->
        when (event) {
            is CashoutAmountEvent.Confirm -> navigator.openCashoutSummary(event.destination, event.amount)
            // The account is verified; the view model goes on loading the amounts itself.
            CashoutAmountEvent.AccountVerified -> Unit
        }
    }
}

/**
 * Emits the form's children directly into the caller's Column. Each optional piece appears only
 * when its value is non-null.
 */
@Composable
private fun CashoutAmountContent(
    uiState: CashoutAmountState,
    onIntent: (CameraIntent) -> Unit,
) {
    // A fixed gap above the labels and another below them set the spacing; nothing else in the
    // form separates them.
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
    // Where the amount goes (e.g. the gift card's name or the PayPal account) and its detail.
    uiState.label?.let { Text(text = it, style = bodyTextStyle()) }
    // The subLabel can show without a label, because each is checked on its own.
    uiState.subLabel?.let { Text(text = it, style = bodyTextStyle()) }
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
    // The limit becomes the field's selectionRule. The field exists only under the same non-null
    // check as the continue button, so the two appear together.
    uiState.limit?.let {
        // The field shows the amount as a whole number of hundredths, so 12.5 becomes "1250";
        // toWholeCents keeps the whole hundredths without losing one to floating-point error.
        CashoutAmountInputField(
            selectionRule = it,
            isError = uiState.error != null,
            initialValue = TextFieldValue(text = uiState.amount.toWholeCents().toString()),
            onValueChange = remember(onIntent) { { value -> onIntent(CameraIntent.AmountChangedIntent(value)) } },
            modifier = Modifier.testTag("CashoutScreen.AmountScreen.Input"),
        )
    }
}
