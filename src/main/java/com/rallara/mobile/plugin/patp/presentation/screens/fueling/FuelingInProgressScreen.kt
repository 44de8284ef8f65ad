/*
 * Shows that fueling goes on while the view model watches the transaction, which the component
 * names by the offer's uuid. The view model's only effect type is FuelingCompleteEvent, so any
 * event from it completes the step through onComplete.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.fueling

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

/** Fueling goes on at the unlocked pump until the fuel is delivered. */
@Composable
internal fun FuelingInProgressScreen(
    componentContext: ComponentContext,
    transactionId: String,
    onComplete: () -> Unit,
    viewModel: FuelingInProgressViewModel = injectViewModel<FuelingInProgressViewModel, FuelingInProgressScope>(componentContext, transactionId),
) {
    // Starts once on entering composition and is cancelled when the screen leaves it, so the watch
    // ends with the screen.
    LaunchedEffect(Unit) { FuelingInProgressEventEffect(viewModel) }
    // The lambda ignores the effect, because the only effect this view model can fire is
    // FuelingCompleteEvent.
    EventWatcher(viewModel.event) { onComplete() }
    Column(Modifier.fillMaxSize().padding(Spacing.medium)) {
        Text(stringResource(R.string.patp_fueling_in_progress))
        // weight(1f) gives the loader the height left under the text.
        LoadingIndicator(Modifier.weight(1f))
    }
}
