/*
 * Draws the moments screen from the view model's state and routes what happens on it. The state
 * flow drives the top bar title and the list rows. One-off effects either close the screen or open
 * a sheet that explains background location. Back and card taps are sent to the view model as
 * analytics and intents, and a card's call-to-action type is handed to the caller. The sheet's
 * positive button hides the sheet first and only then asks the permission manager for background
 * location.
 */
package com.rallara.mobile.common.moments.presentation

import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.location.presentation.components.BackgroundLocationPermissionBottomSheet
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.moments.presentation.components.CashBackWidget
import com.rallara.mobile.common.moments.presentation.components.GenericCallToActionCard
import com.rallara.mobile.common.moments.presentation.components.SkeletonWidget
import com.rallara.mobile.common.moments.presentation.moments.MomentsIntentHandler
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** The moments of a card: the reward on top, then the card's moments, loading as a skeleton. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MomentsContent(
    componentContext: ComponentContext,
    args: MomentsArgs,
    onClose: () -> Unit,
    onCallToAction: (CallToActionMomentsCardAction.Type) -> Unit = {},
    viewModel: MomentsViewModel = injectViewModel<MomentsViewModel, MomentsScope>(componentContext, args),
    permissionManager: PermissionManager = remember { GlobalContext.get().get() },
) {
    // Every new state from the view model recomposes the screen, and both the title and the list
    // read from this value.
    val state by viewModel.stateFlow.collectAsState()
    // Scope bound to this composition. The sheet's show and hide are launched here because the
    // effect callback and the click handlers cannot suspend.
    val scope = rememberCoroutineScope()
    // Remembered per view model, so the handler is not rebuilt on each recomposition.
    val onIntent = remember(viewModel) { MomentsIntentHandler(viewModel) }
    // The sheet starts hidden and has no half-expanded stop.
    val backgroundLocationSheet = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden, skipHalfExpanded = true)

    // Close is delegated to the caller's onClose. The permission effect only shows the explanatory
    // sheet and does not request anything itself.
    EventWatcher(viewModel.event) { effect ->
        when (effect) {
            MomentsEffect.Close -> onClose()
            // The sheet asks first; its positive button asks the system.
            MomentsEffect.ShowBackgroundLocationPermission -> scope.launch { backgroundLocationSheet.show() }
        }
    }

    // The top bar's title falls back to an empty string while the state has no label.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            UpsideTopAppBar(
                title = state.label.orEmpty(),
                onBackClick = {
                    viewModel.trackAnalyticEvent(MomentsAnalyticEvent.CloseClicked)
                    onIntent(MomentsIntent.Close)
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // One row per item, in the order the state lists them. The MomentsItem subtype picks
            // the widget for each row.
            items(state.items) { item ->
                when (item) {
                    is MomentsItem.Header -> {
                        // Read into a local so the null check smart-casts. When there is no reward
                        // title, the widget keeps its own default title.
                        val rewardTitle = state.rewardTitle
                        if (rewardTitle != null) CashBackWidget(item.text, title = localizedString(rewardTitle))
                        else CashBackWidget(item.text)
                    }
                    // EmptyHeader takes up a list slot but draws nothing.
                    MomentsItem.EmptyHeader -> Unit
                    // Loading rows show a placeholder in place of a card until the state replaces
                    // them.
                    MomentsItem.Loading -> SkeletonWidget()
                    is MomentsItem.CallToAction -> GenericCallToActionCard(
                        ctaText = item.ctaText,
                        onClick = {
                            viewModel.trackAnalyticEvent(MomentsAnalyticEvent.CardClicked(state.cardId))
                            onCallToAction(item.type)
                        },
                        items = item.items,
                        image = item.image,
                        footerItems = item.footerItems,
                    )
                }
            }
        }
    }
    // Drawn after the Scaffold and kept in the composition all the time. It stays hidden until the
    // permission effect shows it.
    BackgroundLocationPermissionBottomSheet(
        bottomSheetState = backgroundLocationSheet,
        onPositiveButtonClick = {
            scope.launch {
                // Hiding is awaited before the request, so the sheet is closed by the time the
                // system asks for the permission.
                backgroundLocationSheet.hide()
                permissionManager.requestPermission(PermissionType.BACKGROUND_LOCATION)
            }
        },
        onNegativeButtonClick = { scope.launch { backgroundLocationSheet.hide() } },
    )
}
