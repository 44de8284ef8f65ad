/*
 * Shows a processing message while the view model polls the reserved pump's transaction until
 * AWAITING_FUELING. The view model fires only ProcessingCompleteEvent, so any event from it calls
 * onComplete, which moves the flow on to the pump unlock step.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.processing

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

/** The reserved pump's transaction is processed until the pump is unlocked. */
@Composable
internal fun ProcessingTransactionScreen(
    componentContext: ComponentContext,
    transactionId: String,
    onComplete: () -> Unit,
    viewModel: ProcessingTransactionViewModel = injectViewModel<ProcessingTransactionViewModel, ProcessingTransactionScope>(componentContext, transactionId),
) {
    // Keyed on Unit, so it starts once per entry into composition and is cancelled when the screen
    // is replaced.
    LaunchedEffect(Unit) { ProcessingTransactionEventEffect(viewModel) }
    // The effect is not inspected, because ProcessingCompleteEvent is the view model's only effect
    // type.
    EventWatcher(viewModel.event) { onComplete() }
    Column(Modifier.fillMaxSize().padding(Spacing.medium)) {
        Text(stringResource(R.string.processing_ellipsis))
        // weight(1f) lets the loader fill the Column's remaining height below the text.
        LoadingIndicator(Modifier.weight(1f))
    }
}
