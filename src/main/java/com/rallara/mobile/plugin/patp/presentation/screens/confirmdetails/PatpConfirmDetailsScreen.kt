/*
 * Loads the offer's confirmation data once, shows a loader until the state reaches Content, then
 * lists the site's pumps in a four-column grid above the reserve button. Picking a pump and
 * pressing the button both go to the view model as events. Its effects come back through
 * EventWatcher: PumpReserved hands the picked pump to onReserved, and every other effect calls
 * onFailed.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.components.pumpselector.PumpItemContent

/** The site's pumps to pick from and the button that reserves the picked one. */
@Composable
internal fun PatpConfirmDetailsScreen(
    componentContext: ComponentContext,
    offerId: String,
    onReserved: (PatpPump) -> Unit,
    onFailed: () -> Unit,
    viewModel: PatpConfirmDetailsViewModel = injectViewModel<PatpConfirmDetailsViewModel, PatpConfirmDetailsScope>(componentContext, offerId),
) {
    val state by viewModel.stateFlow.collectAsState()
    // LaunchedEffect keyed on Unit runs once while the screen stays in composition, so
    // recomposition does not reload the data.
    LaunchedEffect(Unit) { viewModel.handle(ConfirmDetailsEvent.Load) }
    // The `!!` holds because reservePump returns without firing any effect while selectedPump is
    // null. A ReserveFailed fired by Load also ends up in onFailed.
    EventWatcher(viewModel.event) { effect ->
        if (effect == ConfirmDetailsEffect.PumpReserved) onReserved(viewModel.stateFlow.value.selectedPump!!) else onFailed()
    }
    // Besides Loading, the ReservingPump mode also shows the loader, so the grid and button cannot
    // be used while a reservation runs.
    if (state.mode != ConfirmDetailsScreenMode.Content) {
        LoadingIndicator(Modifier.fillMaxSize())
        return
    }
    // The grid works on ids and maps each one back to its pump with first. With duplicate ids, the
    // first pump with that id supplies the name and becomes the selection.
    val pumpIds = state.pumps.map { it.pumpId }
    Column(Modifier.fillMaxSize().padding(Spacing.medium)) {
        Text(stringResource(R.string.select_pump_heading))
        LazyVerticalGrid(GridCells.Fixed(4), Modifier.weight(1f)) {
            // One grid cell for each pump, in the order the site listed them.
            items(pumpIds.size) { index ->
                PumpItemContent(
                    this, index, pumpIds,
                    { id -> state.pumps.first { it.pumpId == id }.pumpName },
                    state.selectedPump?.pumpId,
                    { id -> viewModel.handle(ConfirmDetailsEvent.SelectPump(state.pumps.first { it.pumpId == id })) },
                )
            }
        }
        // Enabled only when both values are set, which matches the early returns in reservePump.
        // It stays disabled when the user has no payment methods, because paymentMethod is then
        // null.
        PrimaryButton(
            text = stringResource(R.string.patp_reserve_pump),
            enabled = state.selectedPump != null && state.paymentMethod != null,
            onClick = { viewModel.handle(ConfirmDetailsEvent.ReservePump) },
        )
    }
}
