/*
 * Builds the Compose UI for checking a payment total before paying. The screen entry point
 * collects the view model's state, hands one-off labels to a navigator, and logs a screen view
 * each time edit mode flips. The stateless content lays out a header, a tappable amount, an
 * out-of-range warning, a cashback cell and, outside edit mode, edit and confirm controls. A
 * keypad is overlaid at the bottom end, and a spinner shows while verifying or after success. User
 * actions leave as VerifyTotalIntent values through onIntent, and several are preceded by an
 * AnalyticEvent sent through onAnalyticsTrack.
 */
package com.rallara.mobile.common.pwgc.presentation.verifytotal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalLabel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalIntent
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalViewModel
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalState
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.AnalyticEvent
import com.rallara.mobile.common.pwgc.presentation.components.PwgcEnterAmountKeyboard
import com.rallara.mobile.common.pwgc.presentation.components.VerifyTotalCashbackCell
import com.rallara.mobile.common.pwgc.presentation.PayWithAppScreenLabel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.TextPart
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.formatting.formatCurrency
import com.rallara.mobile.shared.MR
import androidx.compose.ui.text.SpanStyle
import kotlinx.coroutines.flow.Flow
import com.rallara.mobile.common.design.theme.ScreenColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.amountTextStyle
import com.rallara.mobile.common.design.theme.bodySmallTextStyle
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/** Where the verify total screen leads: the paid offer's gift card, or back. */
interface HelpNavigator {
    /**
     * navigate receives the labels that WatchEvents passes on from the view model's event flow.
     * back is called only from the top bar, after a Dismissed event has been tracked.
     */
    fun navigate(event: VerifyTotalLabel)
    fun back()
}

/**
 * Hands each label that EventWatcher delivers to the navigator unchanged, so navigation is driven
 * by events rather than by screen state.
 */
@Composable
fun WatchEvents(
    eventFlow: Flow<VerifyTotalLabel>,
    navigator: HelpNavigator,
) {
    EventWatcher(eventFlow) { event -> navigator.navigate(event) }
}

/**
 * Declared on ColumnScope so it can only be placed inside a Column. It shows the amount text and,
 * while the amount is out of range, a warning built from the minimum and maximum.
 */
@Composable
fun ColumnScope.VerifyTotalAmountField(
    state: VerifyTotalState,
    onAnalyticsTrack: (AnalyticEvent) -> Unit,
    onIntent: (VerifyTotalIntent) -> Unit
) {
    // Remembered so the same interaction source survives recompositions; passing it with
    // indication = null makes the amount tappable without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = state.amountText,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                // Tapping the amount goes back to editing without any analytics event, unlike the
                // Edit link in VerifyTotalButtons.
                onIntent(VerifyTotalIntent.EditAmountAction)
            },
        textAlign = TextAlign.Center,
        style = amountTextStyle().copy(textAlign = TextAlign.Center),
    )
    Spacer(Modifier.height(Spacing.large))

    // The content of this block, including the effect below, is composed while the warning is
    // visible and during its fade-out.
    AnimatedVisibility(
        visible = state.isAmountOutOfRange,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The string takes two format arguments in a fixed order, minimum first and maximum
        // second, each passed through formatCurrency.
        val warningText = stringResource(
            MR.strings.verify_total_out_of_range_warning,
            formatCurrency(state.minAmount),
            formatCurrency(state.maxAmount),
        )

        // Keyed on the flag, so ErrorShown is logged once each time the warning appears, not on
        // every recomposition. During the fade-out the key changes to false and the effect
        // restarts, and the inner check stops it from logging again.
        LaunchedEffect(state.isAmountOutOfRange) {
            if (state.isAmountOutOfRange) {
                onAnalyticsTrack(
                    AnalyticEvent.ErrorShown(warningText, null)
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(MR.images.ic_warning),
                contentDescription = null,
                modifier = Modifier.padding(start = Spacing.small)
            )
            Spacer(Modifier.width(Spacing.small))
            Text(
                text = warningText,
                color = TextColors.warning,
                textAlign = TextAlign.Center,
                style = bodySmallTextStyle(),
            )
        }
    }
}

/**
 * Emits an edit row with an inline link, then a full-width confirm button, directly into the
 * caller's Column. Both controls track ButtonTapped with their displayed label before sending
 * their intent.
 */
@Composable
fun VerifyTotalButtons(
    onIntent: (VerifyTotalIntent) -> Unit,
    state: VerifyTotalState,
    onAnalyticsTrack: (AnalyticEvent) -> Unit,
) {
    Row {
        Image(
            painter = painterResource(MR.images.ic_verify_total_edit),
            contentDescription = null,
            modifier = Modifier.padding(start = Spacing.medium),
        )
        Spacer(modifier = Modifier.width(Spacing.small))
        val editActionText = stringResource(MR.strings.verify_total_edit_action)
        val linkTextStyle = bodyTextStyle()
        // A space is appended to the prompt so it does not run into the underlined action. Only
        // the second TextPart carries a ClickableLink, tagged "edit", so only that part reacts to
        // taps.
        LinkText(
            listOf(
                TextPart(stringResource(MR.strings.verify_total_edit_prompt) + " "),
                TextPart(
                    editActionText,
                    ClickableLink(
                        "edit",
                        SpanStyle(color = bodyTextStyle().color, textDecoration = TextDecoration.Underline),
                    ) {
                        // Analytics runs before the intent, using the same resolved label that is
                        // displayed. Editing shows the keypad again.
                        onAnalyticsTrack(AnalyticEvent.ButtonTapped(editActionText))
                        onIntent(VerifyTotalIntent.EditAmountAction)
                    },
                ),
            ),
            style = linkTextStyle,
        )
    }
    Spacer(modifier = Modifier.height(Spacing.extraLarge))

    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda. The same string is both shown on the button and sent in the analytics event.
    val confirmText = stringResource(MR.strings.verify_total_confirm)
    PrimaryButton(
        text = confirmText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.medium),
        onClick = {
            // Confirming pays the total (a total out of range is not paid).
            onAnalyticsTrack(AnalyticEvent.ButtonTapped(confirmText))
            onIntent(VerifyTotalIntent.PayAction)
        },
    )
}

/**
 * Shows two centred lines: a fixed title, then a subtitle from state.titleRes whose single
 * argument is the merchant name, or a default merchant string when that name is empty.
 */
@Composable
fun VerifyTotalHeader(
    state: VerifyTotalState,
) {
    Text(
        text = stringResource(MR.strings.verify_total_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = titleTextStyle(),
    )
    Spacer(Modifier.height(Spacing.small))
    // ifEmpty replaces only an empty string, so a name made only of spaces is passed through
    // unchanged.
    Text(
        text = stringResource(
            state.titleRes,
            state.merchantName.ifEmpty { stringResource(MR.strings.verify_total_default_merchant) },
        ),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = bodySmallTextStyle(),
    )
}

/**
 * The default model comes from injectViewModel, scoped with VerifyTotalScope and built from the
 * component context and navigation args. A caller can pass its own model instead.
 */
@Suppress("LongParameterList")
@Composable
internal fun VerifyTotalScreen(
    componentContext: ComponentContext,
    args: VerifyTotalArgs,
    navigator: HelpNavigator,
    model: VerifyTotalViewModel = injectViewModel<VerifyTotalViewModel, VerifyTotalScope>(componentContext, args),
) {
    // collectAsState recomposes the screen each time the state flow emits, and the by delegate
    // lets state be read as a plain VerifyTotalState.
    val state by model.stateFlow.collectAsState()
    WatchEvents(
        eventFlow = model.event,
        navigator = navigator,
    )

    // Screen view analytics depend on whether the total is being edited
    LaunchedEffect(state.isEditMode) {
        // The first composition always logs a view. After that, each change of isEditMode restarts
        // the effect and logs again, with "edit" while the keypad is active and "verify"
        // otherwise.
        model.trackAnalyticEvent(
            AnalyticEvent.ScreenViewed(args.siteUuid, args.referralId, args.offerUuid, if (state.isEditMode) "edit" else "verify")
        )
    }

    // The view model's methods are passed as references, so VerifyTotalContent never touches the
    // view model directly.
    VerifyTotalContent(
        onBackPress = { navigator.back() },
        onIntent = model::onIntent,
        onAnalyticsTrack = model::trackAnalyticEvent,
        state = state,
    )
}

/** The total is being typed on the keypad until it is submitted; "Edit" brings the keypad back. */
internal val VerifyTotalState.isEditMode: Boolean get() = !isLoadingComplete

/**
 * Stateless layout: everything it shows comes from state, and every action leaves through
 * callbacks.
 */
@Suppress("LongParameterList")
@Composable
fun VerifyTotalContent(
    onBackPress: () -> Unit,
    onIntent: (VerifyTotalIntent) -> Unit,
    onAnalyticsTrack: (AnalyticEvent) -> Unit,
    state: VerifyTotalState,
    modifier: Modifier = Modifier,
) {
    // The back callback tracks first, then navigates, so analytics happen before the screen is
    // left.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            VerifyTotalTopBar(
                onBackPress = {
                    onAnalyticsTrack(AnalyticEvent.Dismissed(null))
                    onBackPress()
                },
                modifier = modifier
            )
        },
        containerColor = ScreenColors.background,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.screenHorizontal,
                    top = paddingValues.calculateTopPadding(),
                    end = Spacing.screenHorizontal,
                    bottom = paddingValues.calculateBottomPadding(),
                )
        ) {
            Column(
                modifier = modifier.fillMaxSize(),
            ) {
                Spacer(Modifier.height(Spacing.large))
                VerifyTotalHeader(
                    state = state,
                )
                Spacer(Modifier.height(Spacing.large))
                VerifyTotalAmountField(
                    state = state,
                    onAnalyticsTrack = onAnalyticsTrack,
                    onIntent = onIntent,
                )
                Spacer(Modifier.height(Spacing.extraLarge))
                VerifyTotalCashbackCell(state)
                // The weighted spacer takes all the leftover height, which pushes the buttons to
                // the bottom of the column.
                Spacer(Modifier.weight(1f))
                // In edit mode the confirm and edit controls are removed, leaving the keypad as
                // the only way to finish the edit.
                if (!state.isEditMode) {
                    VerifyTotalButtons(
                        onIntent = onIntent,
                        state = state,
                        onAnalyticsTrack = onAnalyticsTrack,
                    )
                }
            }
            // The keypad is drawn after the Column inside the same Box, so it overlays the content
            // anchored to the bottom end instead of taking layout space. It shows in edit mode.
            PwgcEnterAmountKeyboard(
                { digit -> onIntent(VerifyTotalIntent.DigitEnteredAction(digit)) },
                { onIntent(VerifyTotalIntent.ClearAmountAction) },
                { onIntent(VerifyTotalIntent.BackspaceAction) },
                {
                    // The submit event carries the amount text as displayed, together with the
                    // allowed range; its last two arguments are null here.
                    onAnalyticsTrack(AnalyticEvent.ValueEntered(state.amountText, state.minAmount, state.maxAmount, null, null))
                    // The submit event is tracked before the intents are sent: the cash back of
                    // the total is looked up, and the edit ends.
                    onIntent(VerifyTotalIntent.LoadCashbackAction)
                    // LoadCashbackAction is sent before FinishEditAction, so the view model
                    // receives the cashback request while the state is still in edit mode.
                    onIntent(VerifyTotalIntent.FinishEditAction)
                },
                Modifier.align(Alignment.BottomEnd),
                state.isEditMode,
            )
            // The spinner shows in both the verifying and success states. It sits at the Box's
            // default top-start position and is drawn above the keypad because it comes later in
            // the Box.
            AnimatedVisibility(
                visible = state.isVerifying || state.isSuccess,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Opts in to experimental Material3 API. The empty title leaves the text slot blank, and
 * onBackPress is the wrapper from VerifyTotalContent that tracks Dismissed before navigating.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifyTotalTopBar(
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bar shows the pay with app label, and the back button.
    UpsideTopAppBar(
        title = "",
        modifier = modifier,
        onBackClick = onBackPress,
        actions = { PayWithAppScreenLabel() },
    )
}
