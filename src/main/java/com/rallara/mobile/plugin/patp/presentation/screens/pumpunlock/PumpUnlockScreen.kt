/*
 * Tells the user which pump is unlocked and reacts to the view model's effects. FUELING leads
 * straight to onFueling. CANCELED and PUMP_TIMED_OUT both become the Canceled effect, which shows
 * a message naming the pump in a snackbar before onCanceled runs.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.launch

/** The reserved pump is unlocked: fueling goes on to its screen; a canceled transaction is told, then leaves the step. */
@Composable
internal fun PumpUnlockScreen(
    componentContext: ComponentContext,
    transaction: ReservedPumpTransaction,
    onFueling: () -> Unit,
    onCanceled: () -> Unit,
    viewModel: PumpUnlockViewModel = injectViewModel<PumpUnlockViewModel, PumpUnlockScope>(componentContext, transaction),
) {
    // Remembered so the same state survives recomposition. It is shared by the host below and by
    // the coroutine that shows the message.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when the screen leaves composition, and a message still being shown
    // ends with it.
    val scope = rememberCoroutineScope()
    // Resolved during composition, because stringResource cannot be called inside the launched
    // coroutine.
    val canceled = stringResource(R.string.pump_transaction_canceled, transaction.pump.pumpName)
    LaunchedEffect(Unit) { observePumpStatus(viewModel) }
    EventWatcher(viewModel.event) { effect ->
        when (effect) {
            PumpUnlockEffect.Fueling -> onFueling()
            // A timeout shows the same canceled message, since the view model maps PUMP_TIMED_OUT
            // to Canceled as well.
            PumpUnlockEffect.Canceled -> scope.launch { showPumpUnlockSnackbarThenComplete(snackbarHostState, AppSnackbarVisuals(canceled), onCanceled) }
        }
    }
    // Box stacks its children, so the snackbar host can sit at the bottom over the subtitle area.
    Box(Modifier.fillMaxSize().padding(Spacing.medium)) {
        Text(stringResource(R.string.pump_unlocked_subtitle, transaction.pump.pumpName))
        UpsideSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
