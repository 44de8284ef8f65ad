/*
 * Renders the receipt checklist screen. The stateful entry collects the view model's state and
 * passes it, along with callbacks, to a stateless content composable. That composable draws a
 * collapsing top bar, an optional caption, a list of toggleable items, a bottom action button and
 * a tutorial dialog. User actions leave the content as view model intents, plus analytics events
 * sent just before them. One-off UI events arrive on a separate flow, and a NavigateHome event is
 * turned into a navigator back press.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.buildAnnotatedString

import button.UpsideButton

import checklist.ReceiptChecklistItem

import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.components.TutorialDialog
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher

import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import listitem.ListItemTrailing
import listitem.UpsideListItem

import navigation.ReceiptChecklistNavigator

import receipt.ReceiptData

import resources.getString

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

import viewmodel.ReceiptChecklistAnalyticEvent
import viewmodel.ReceiptChecklistIntent
import viewmodel.ReceiptChecklistState
import viewmodel.ReceiptChecklistUiEvent
import viewmodel.ReceiptChecklistViewModel
import viewmodel.ReceiptChecklistViewModelType

/**
 * The default view model is injected from the component context, receipt data and upload config,
 * so passing one explicitly skips that injection.
 */
@Composable
fun ReceiptChecklistScreen(
    componentContext: pc.b_2,
    navigator: ReceiptChecklistNavigator,
    receiptData: ReceiptData,
    receiptUploadConfig: ReceiptUploadConfig,
    viewModel: ReceiptChecklistViewModel = injectViewModel<ReceiptChecklistViewModelType, ReceiptChecklistViewModel>(
        componentContext,
        receiptData,
        receiptUploadConfig,
    ),
) {
    // Each new state emitted by the view model triggers recomposition of the content below.
    val state by viewModel.stateFlow.collectAsState()

    ReceiptChecklistScreenContent(
        uiState = state,
        onIntent = viewModel::onIntent,
        onBack = navigator::onBackPress,
        onAnalytics = viewModel::track,
    )

    // A NavigateHome event ends in the same navigator back press that the top bar's back button
    // uses.
    ObserveEvents(viewModel.event, navigator)
}

/**
 * Every callback defaults to a no-op, so the content can be composed from a state alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptChecklistScreenContent(
    uiState: ReceiptChecklistState,
    onIntent: (ReceiptChecklistIntent) -> Unit = {},
    onBack: () -> Unit = {},
    onAnalytics: (ReceiptChecklistAnalyticEvent) -> Unit = {},
) {
    // The Scaffold's nestedScroll and the top bar share this one behavior object, so scrolling the
    // list collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val title = getString(CcpaStrings.checklistTitle)
    // The caption appears only if showsDeveloperMetrics is true and nearbyCaption is non-null. For
    // example, with metrics on but no caption, the result is null: the caption row is omitted and
    // Submitted receives null.
    val nearbyCaption = if (uiState.showsDeveloperMetrics) uiState.nearbyCaption?.let { getString(it) } else null
    // Inside bottomBar a second title shadows the screen title, so the Checked event and the
    // tutorial intent carry the action label, not the checklist title.
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = UpsideColors.canvas,
        topBar = {
            UpsideTopAppBar(
                title = title,
                scrollBehavior = scrollBehavior,
                onBack = {
                    onAnalytics(ReceiptChecklistAnalyticEvent.BackClicked)
                    onBack()
                },
            )
        },
        bottomBar = {
            val title = getString(CcpaStrings.checklistAction)
            UpsideButton(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.screenHorizontal, vertical = Spacing.buttonVertical)
                    .navigationBarsPadding(),
                onClick = {
                    onAnalytics(ReceiptChecklistAnalyticEvent.Checked(title))
                    onIntent(ReceiptChecklistIntent.OnTutorialPrompted(title = title))
                },
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Spacing.screenHorizontal,
                        top = paddingValues.calculateTopPadding(),
                        end = Spacing.screenHorizontal,
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            ) {
                // The caption row, with its fixed key, always sits above the checklist items.
                nearbyCaption?.let { caption ->
                    item("pull_to_sync") {
                        Text(text = caption)
                    }
                }

                // A toggle first sends analytics with the item's title (or an empty string when
                // the title is null), then sends the intent with the item's key and the new
                // checked value.
                checkListItems(
                    items = uiState.items,
                    onToggle = { item, checked ->
                        onAnalytics(ReceiptChecklistAnalyticEvent.Dismissed(item.title.orEmpty(), checked))
                        onIntent(ReceiptChecklistIntent.OnToggleItem(item.key, checked))
                    },
                )
            }
        },
    )

    // The dialog is composed on every pass. Its visibility and checkbox come from state, and its
    // callbacks only emit intents, so it closes only after the view model changes
    // isTutorialVisible.
    TutorialDialog(
        visible = uiState.isTutorialVisible,
        isChecked = uiState.isTutorialChecked,
        onDismiss = { onIntent(ReceiptChecklistIntent.OnTutorialDismissed) },
        onConfirm = { onIntent(ReceiptChecklistIntent.OnTutorialAcknowledged) },
        onTracking = onAnalytics,
    )

    // Reported once per entry into the composition.
    LaunchedEffect(Unit) {
        // The Unit key means the title and caption are captured at first composition; later
        // caption changes do not send another Submitted.
        onAnalytics(ReceiptChecklistAnalyticEvent.Submitted(title, nearbyCaption))
    }
}

private fun LazyListScope.checkListItems(
    items: List<ReceiptChecklistItem>,
    onToggle: (ReceiptChecklistItem, Boolean) -> Unit,
) {
    // Each item's key gives its row a stable identity, and LazyColumn throws if two items share a
    // key.
    items(items, key = { it.key }) { item ->
        val description = item.description?.let { buildAnnotatedString { append(it) } }
        // The whole row and the trailing checkbox both call onToggle. Both read item.isChecked, so
        // the checkmark changes only once the view model emits an updated item list.
        UpsideListItem(
            modifier = Modifier.toggleable(
                value = item.isChecked,
                onValueChange = { checked -> onToggle(item, checked) },
            ),
            title = item.title,
            subtitle = description,
            trailing = ListItemTrailing.Checkbox(item.isChecked) { checked -> onToggle(item, checked) },
        )
    }
}

@Composable
fun ObserveEvents(
    flow: vq0.d_2<ReceiptChecklistUiEvent>,
    navigator: ReceiptChecklistNavigator,
) {
    // NavigateHome is handled by going back through the navigator, not by opening a separate
    // route.
    EventWatcher(
        flow = flow,
        onEvent = { event ->
            when (event) {
                is ReceiptChecklistUiEvent.NavigateHome -> navigator.onBackPress()
            }
        },
    )
}
