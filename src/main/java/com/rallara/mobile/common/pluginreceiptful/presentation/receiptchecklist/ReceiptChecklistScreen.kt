/*
 * Renders a receipt checklist screen in Compose and connects it to its view model.
 * ReceiptChecklistScreen collects the view model's state and passes it to the stateless
 * ReceiptChecklistScreenContent, with callbacks for intents, analytics and back navigation, and it
 * also watches the view model's events. The content draws a collapsing top bar, an optional
 * description, one row per checklist item in a lazy list, a bottom button and a tutorial dialog.
 * Item toggles, the button and the dialog all report back as intents, so check marks and other
 * state change only when the view model emits a new state. Every view model event ends in the
 * navigator's back press.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receiptchecklist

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
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptchecklist.components.TutorialDialog
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.flow.Flow
import com.rallara.mobile.common.design.components.list.LeadingItem
import com.rallara.mobile.common.design.components.list.List as UpsideListItem
import com.rallara.mobile.common.design.resources.ReceiptfulStrings
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistAnalyticEvent
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistEvent
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistIntent
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistItem
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistScope
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistUiState
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistViewModel

/** Where the checklist goes: back, or on once the receipt's offers are set. */
interface ReceiptChecklistNavigator {
    fun onBackPress()
}

@Composable
fun ReceiptChecklistScreen(
    componentContext: ComponentContext,
    navigator: ReceiptChecklistNavigator,
    receiptData: ReceiptData,
    receiptUploadConfig: ReceiptUploadConfig,
    viewModel: ReceiptChecklistViewModel =
        injectViewModel<ReceiptChecklistViewModel, ReceiptChecklistScope>(componentContext, receiptData, receiptUploadConfig),
) {
    // collectAsState starts from the state flow's current value and recomposes the screen each
    // time a new state is emitted.
    val uiState by viewModel.stateFlow.collectAsState()

    ReceiptChecklistScreenContent(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = navigator::onBackPress,
        onTrack = viewModel::track,
    )

    // Events are handled here, beside the content, so ReceiptChecklistScreenContent only ever
    // receives state and callbacks.
    observeEvents(
        events = viewModel.event,
        navigator = navigator
    )
}

/**
 * Everything shown comes from uiState, and each default callback does nothing, so this can be
 * rendered with only a state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptChecklistScreenContent(
    uiState: ReceiptChecklistUiState,
    onIntent: (ReceiptChecklistIntent) -> Unit = {},
    onBackPress: () -> Unit = {},
    onTrack: (ReceiptChecklistAnalyticEvent) -> Unit = {},
) {
    // The Scaffold's nested scroll connection feeds list scrolling into this behaviour, so the top
    // bar collapses as the list scrolls up and expands again only once the list is back at its
    // top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val title = stringResource(ReceiptfulStrings.checklistTitle)
    // The description is kept only when the state asks for it and also holds a resource; otherwise
    // it is null, which hides its list item and is also the value the Viewed event reports.
    val description = if (uiState.showDescription) {
        uiState.description?.let { stringResource(it) }
    } else {
        null
    }
    // In both bars the analytics call comes before the action: back sends BackClicked and then
    // calls onBackPress, and the button sends ContinueClicked with its resolved text and then the
    // Done intent.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = title,
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    onTrack(ReceiptChecklistAnalyticEvent.BackClicked)
                    onBackPress()
                }
            )
        },
        bottomBar = {
            val buttonText = stringResource(ReceiptfulStrings.checklistButton)
            PrimaryButton(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimensions.horizontalPadding,
                        vertical = Dimensions.verticalPadding,
                    )
                    .navigationBarsPadding(),
                onClick = {
                    onTrack(ReceiptChecklistAnalyticEvent.ContinueClicked(buttonText))
                    onIntent(ReceiptChecklistIntent.Done)
                }
            )
        },
        containerColor = AppColors.background,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Dimensions.horizontalPadding,
                        top = paddingValues.calculateTopPadding(),
                        end = Dimensions.horizontalPadding,
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
                verticalArrangement = Arrangement.spacedBy(Dimensions.itemSpacing),
            ) {
                if (description != null) {
                    item { Text(text = description) }
                }
                // Each toggle becomes a ToggleItem intent with the item's id and the new value;
                // nothing changes locally, so the mark flips only after the view model emits items
                // with the new flag.
                checkListItems(uiState.items) { item, checked ->
                    onIntent(
                        ReceiptChecklistIntent.ToggleItem(
                            id = item.id,
                            value = checked
                        )
                    )
                }
            }
        }
    )

    // The dialog's visibility and its details flag come straight from the state, both of its
    // action lambdas send the same Done intent as the bottom button, and the dialog gets the
    // tracker for its own events.
    TutorialDialog(
        uiState.showTutorial,
        uiState.showTutorialDetails,
        { onIntent(ReceiptChecklistIntent.Done) },
        { onIntent(ReceiptChecklistIntent.Done) },
        onTrack
    )

    // Reported once when the screen is first shown.
    LaunchedEffect(Unit) {
        // With Unit as its key this runs once per entry into composition, so it reports the title
        // and description from the first composition; a description that appears later is not
        // reported.
        onTrack(ReceiptChecklistAnalyticEvent.Viewed(title, description))
    }
}

private fun LazyListScope.checkListItems(
    items: List<ReceiptChecklistItem>,
    onItemToggle: (ReceiptChecklistItem, Boolean) -> Unit,
) {
    // Rows are keyed by id, so ids must be unique in the list, and each row's state stays tied to
    // its item when the list changes order.
    items(items, key = { it.id }) { item ->
        val description = item.description?.let { text ->
            buildAnnotatedString { append(text) }
        }
        // The row and its checkbox both toggle. The row passes the value from toggleable, and the
        // checkbox passes the negation of item.checked, so for an unchecked item both report true.
        // A description is wrapped as an unstyled AnnotatedString for subtitleStyle, and a null
        // one stays null.
        UpsideListItem(
            modifier = Modifier.toggleable(
                value = item.checked,
                onValueChange = { checked -> onItemToggle(item, checked) },
            ),
            title = item.title,
            subtitleStyle = description,
            checked = item.checked,
            leadingItem = LeadingItem.CheckboxItem(item.checked, { onItemToggle(item, !item.checked) }),
        )
    }
}

@Composable
fun observeEvents(
    events: Flow<ReceiptChecklistEvent>,
    navigator: ReceiptChecklistNavigator,
) {
    // The handler ignores the event's value, so every ReceiptChecklistEvent leads to the same back
    // press.
    EventWatcher(events) {
        navigator.onBackPress()
    }
}
