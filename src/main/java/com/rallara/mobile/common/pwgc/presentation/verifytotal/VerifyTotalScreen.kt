package com.rallara.mobile.common.pwgc.presentation.verifytotal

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
import arguments.VerifyTotalArgs
import browser.ExternalLinkHandler
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalEvent
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalIntent
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import components.ButtonVariant
import com.rallara.mobile.common.design.components.buttons.LinkText
import components.LinkTextPart
import components.TextLink
import components.UpsideButton
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dialog.VerifyTotalInfoDialog
import exit.FlowExitHandler
import formatting.formatCurrency
import navigation.HelpNavigator
import org.koin.mp.KoinPlatform
import com.rallara.mobile.shared.MR
import com.rallara.mobile.common.design.theme.ScreenColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.amountTextStyle
import com.rallara.mobile.common.design.theme.bodySmallTextStyle
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle
import totalinput.VerifyTotalDetails
import totalinput.VerifyTotalKeypad
import verifytotalmvi.AnalyticEvent
import verifytotalmvi.EarningsCashBackFromReferrerObserver
import verifytotalmvi.VerifyTotalScope
import vq0.d_2

/**
 * Forwards the view model's one-off events to navigation while this composable is in composition.
 */
@Composable
fun WatchEvents(
    eventFlow: d_2<VerifyTotalEvent>,
    navigator: HelpNavigator,
) {
    // Every event from the view model's flow is handed to the navigator without filtering.
    EventWatcher(eventFlow) { event -> navigator.navigate(event) }
}

/**
 * Shows the tappable total and, through AnimatedVisibility, a warning with the allowed range.
 */
@Composable
fun ColumnScope.VerifyTotalAmountField(
    state: EarningsCashBackFromReferrerObserver,
    onAnalyticsTrack: (AnalyticEvent) -> Unit,
    onIntent: (VerifyTotalIntent) -> Unit
) {
    // Remembered so the same source survives recomposition. With indication null, tapping the
    // total shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = state.totalText,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                onIntent(VerifyTotalIntent.TotalClicked)
            },
        textAlign = TextAlign.Center,
        style = amountTextStyle().copy(textAlign = TextAlign.Center),
    )
    Spacer(Modifier.height(Spacing.large))

    AnimatedVisibility(
        visible = state.isValid,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The minimum and maximum totals are formatted as currency and inserted into the warning
        // message.
        val warningText = stringResource(
            MR.strings.verify_total_out_of_range_warning,
            formatCurrency(state.minTotal),
            formatCurrency(state.maxTotal),
        )

        // Runs again whenever isValid changes while the block is composed. The content stays
        // composed during the fade-out, so the check keeps a warning-viewed event from being
        // logged as isValid turns false. The event carries the same formatted text the user sees.
        LaunchedEffect(state.isValid) {
            if (state.isValid) {
                onAnalyticsTrack(
                    AnalyticEvent.TotalWarningViewed(state.id, warningText)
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
 * Builds the edit link row and the full-width confirm button. Both clickable actions log analytics
 * before sending their intent.
 */
@Composable
fun VerifyTotalButtons(
    onIntent: (VerifyTotalIntent) -> Unit,
    state: EarningsCashBackFromReferrerObserver,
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
        LinkText(
            listOf(
                LinkTextPart(
                    stringResource(MR.strings.verify_total_edit_prompt),
                    TextLink("", bodyTextStyle().color) {
                        // The prompt part of the link text is also clickable, but only sends an
                        // intent and logs no analytics.
                        onIntent(VerifyTotalIntent.EditPromptClicked)
                    },
                ),
                LinkTextPart(
                    editActionText,
                    TextLink(
                        "",
                        bodyTextStyle().copy(textDecoration = TextDecoration.Underline).color,
                    ) {
                        // Analytics runs before the intent, using the same resolved label that is
                        // displayed.
                        onAnalyticsTrack(AnalyticEvent.EditTotalClicked(state.id, editActionText))
                        onIntent(VerifyTotalIntent.EditTotalClicked)
                    },
                ),
            ),
            style = linkTextStyle,
        )
    }
    Spacer(modifier = Modifier.height(Spacing.extraLarge))

    // Resolved once so the button label and the analytics payload use identical text.
    val confirmText = stringResource(MR.strings.verify_total_confirm)
    UpsideButton(
        text = confirmText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.medium),
        variant = ButtonVariant.Primary,
        size = ButtonSize.Large,
        onClick = {
            onAnalyticsTrack(AnalyticEvent.ConfirmTotalClicked(state.id, confirmText))
            onIntent(VerifyTotalIntent.ConfirmTotalClicked)
        },
    )
}

/**
 * Title plus a subtitle whose resource comes from state and takes the merchant name as its
 * argument.
 */
@Composable
fun VerifyTotalHeader(
    state: EarningsCashBackFromReferrerObserver,
) {
    Text(
        text = stringResource(MR.strings.verify_total_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = titleTextStyle(),
    )
    Spacer(Modifier.height(Spacing.small))
    // When merchantName is null, a default merchant string is inserted into the subtitle instead.
    Text(
        text = stringResource(
            state.subtitleRes,
            state.merchantName ?: stringResource(MR.strings.verify_total_default_merchant),
        ),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = bodySmallTextStyle(),
    )
}

/**
 * Collects state, forwards events to navigation and logs screen-view analytics. All rendering is
 * delegated to VerifyTotalContent.
 */
@Suppress("LongParameterList")
@Composable
fun VerifyTotalScreen(
    componentContext: ComponentContext,
    args: VerifyTotalArgs,
    navigator: HelpNavigator,
    model: VerifyTotalViewModel = injectViewModel<VerifyTotalViewModel, VerifyTotalScope>(componentContext, args),
    browserLauncher: ExternalLinkHandler = KoinPlatform.getKoin().get(),
) {
    val state by model.stateFlow.collectAsState()
    // Remembered so the handler is fetched from Koin once per time this screen enters composition,
    // not on every recomposition.
    val exitHandler = remember { KoinPlatform.getKoin().get<FlowExitHandler>() }
    WatchEvents(
        eventFlow = model.event,
        navigator = navigator,
    )

    // These strings are resolved here so the analytics payloads carry the same title, subtitle and
    // button text that the screen renders. The subtitle repeats the header's null-merchant
    // fallback for the same reason.
    val analyticsLabel = stringResource(MR.strings.verify_total_analytics_label)
    val confirmText = stringResource(MR.strings.verify_total_confirm)
    val title = stringResource(MR.strings.verify_total_title)
    val subtitle = stringResource(
        state.subtitleRes,
        state.merchantName ?: stringResource(MR.strings.verify_total_default_merchant),
    )

    // Screen view analytics depend on whether the total is being edited
    LaunchedEffect(state.isEditMode) {
        // The key is isEditMode, so each switch between editing and verifying logs exactly one
        // view event for the mode being entered. Recompositions that keep the mode log nothing.
        if (state.isEditMode) {
            model.track(
                AnalyticEvent.EditTotalViewed(state.id, title, analyticsLabel, subtitle)
            )
        } else {
            model.track(
                AnalyticEvent.VerifyTotalViewed(
                    state.total,
                    state.originalTotal,
                    state.id,
                    title,
                    confirmText,
                    subtitle,
                )
            )
        }
    }

    VerifyTotalContent(
        onBackPress = { navigator.back() },
        onIntent = model::onIntent,
        onAnalyticsTrack = model::track,
        state = state,
        browserLauncher = browserLauncher,
        exitHandler = exitHandler,
    )
}

/**
 * Stateless layout: everything it shows comes from state, and every action leaves through
 * callbacks. exitHandler may be null, in which case back still tracks and navigates.
 */
@Suppress("LongParameterList")
@Composable
fun VerifyTotalContent(
    onBackPress: () -> Unit,
    onIntent: (VerifyTotalIntent) -> Unit,
    onAnalyticsTrack: (AnalyticEvent) -> Unit,
    state: EarningsCashBackFromReferrerObserver,
    browserLauncher: ExternalLinkHandler,
    modifier: Modifier = Modifier,
    exitHandler: FlowExitHandler? = null,
) {
    // The back callback tracks first, then notifies the exit handler if one is present, then
    // navigates. Analytics and exit handling therefore happen before the screen is left.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            VerifyTotalTopBar(
                onBackPress = {
                    onAnalyticsTrack(AnalyticEvent.BackClicked(state.id))
                    exitHandler?.onExit()
                    onBackPress()
                },
                onAnalyticsTrack = onAnalyticsTrack,
                state = state,
                browserLauncher = browserLauncher,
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
                VerifyTotalDetails(state)
                // The weighted spacer takes all remaining height, pushing the buttons to the
                // bottom of the column.
                Spacer(Modifier.weight(1f))
                // In edit mode the confirm and edit controls are removed, leaving the keypad as
                // the only way to finish or cancel the edit.
                if (!state.isEditMode) {
                    VerifyTotalButtons(
                        onIntent = onIntent,
                        state = state,
                        onAnalyticsTrack = onAnalyticsTrack,
                    )
                }
            }
            // The keypad is drawn after the Column inside the same Box, so it overlays the content
            // anchored to the bottom end instead of taking layout space. It receives isEditMode to
            // decide how it presents itself.
            VerifyTotalKeypad(
                { input -> onIntent(VerifyTotalIntent.TotalInputChanged(input)) },
                { onIntent(VerifyTotalIntent.TotalInputCleared) },
                { onIntent(VerifyTotalIntent.EditTotalCancelled) },
                { input ->
                    onAnalyticsTrack(AnalyticEvent.TotalSubmitted(state.id))
                    // The submit event is tracked before the intent is sent. This holds even if
                    // handling the intent changes state or navigates.
                    onIntent(VerifyTotalIntent.TotalSubmitted(input))
                },
                Modifier.align(Alignment.BottomEnd),
                state.isEditMode,
            )
            AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The indicator sits in the Box's default top-start position above the other
                // content while loading.
                CircularProgressIndicator()
            }
        }
        // The dialog sits outside the padded Box and is shown or hidden only by
        // isInfoDialogVisible. Its second action opens the help center.
        VerifyTotalInfoDialog(
            state.isInfoDialogVisible,
            { onIntent(VerifyTotalIntent.InfoDialogDismissed) },
            { browserLauncher.launchHelpCenter() },
        )
        // The exit prompt is drawn last so it appears above the rest of the screen, and it is
        // given the same exit handler as the back button.
        AnimatedVisibility(
            visible = state.isExitPromptVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            VerifyTotalExitPrompt(state, onIntent, exitHandler)
        }
    }
}

@Composable
fun VerifyTotalTopBar(
    onBackPress: () -> Unit,
    onAnalyticsTrack: (AnalyticEvent) -> Unit,
    state: EarningsCashBackFromReferrerObserver,
    browserLauncher: ExternalLinkHandler,
    modifier: Modifier = Modifier,
) {
    // Title text and titleContent are both empty, so the bar shows only navigation and its action
    // slot.
    UpsideTopAppBar(
        title = "",
        onBackClick = onBackPress,
        titleContent = {},
    ) {
        // The help button's visibility follows showBack.
        AnimatedVisibility(
            visible = state.showBack,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The same modifier passed to the top bar is forwarded to the help button.
            VerifyTotalHelpButton(modifier, state, browserLauncher, onAnalyticsTrack)
        }
    }
}
