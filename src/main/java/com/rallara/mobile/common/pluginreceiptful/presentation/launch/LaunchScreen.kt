/*
 * Loads an offer's receipt upload settings through LaunchViewModel and then hands off to the first
 * receipt screen. LaunchScreen collects the model's state and sends LoadOffer once when it enters
 * composition. LaunchContent draws only that state: a loading indicator, or an error whose retry
 * sends the same intent. A second effect waits until receipt data, upload config and first screen
 * type are all present, then calls the matching LaunchNavigator method.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.FirstScreenType
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchState
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchViewModel
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.shared.MR
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.design.theme.BackgroundColor

/** Where the launch goes once the offer's upload settings are loaded, with the receipt to fill. */
interface LaunchNavigator {
    fun navigateToCamera(receiptData: ReceiptData, uploadConfig: ReceiptUploadConfig)
    fun navigateToReceiptsChecklist(receiptData: ReceiptData, uploadConfig: ReceiptUploadConfig)
}

/**
 * The model defaults to one injected for this componentContext in LaunchScope, so a caller can
 * pass its own instead.
 */
@Composable
fun LaunchScreen(
    componentContext: ComponentContext,
    offerUuid: String,
    navigator: LaunchNavigator,
    model: LaunchViewModel = injectViewModel<LaunchViewModel, LaunchScope>(componentContext)
) {

    // Each emission of stateFlow recomposes this function with the new state.
    val uiState by model.stateFlow.collectAsState()

    // Retry re-sends the same LoadOffer intent as the first load, so the view model handles both
    // alike.
    LaunchContent(uiState) { model.onIntent(LaunchIntent.LoadOffer(offerUuid)) }

    // Keyed on Unit, this runs once per entry into composition; a later offerUuid change does not
    // reload.
    LaunchedEffect(Unit) {
        model.onIntent(LaunchIntent.LoadOffer(offerUuid))
    }

    // Copying into locals lets the null checks smart-cast inside the effect.
    val receiptData = uiState.receiptData
    val uploadConfig = uiState.receiptUploadConfig
    val firstScreenType = uiState.firstScreenType
    // The effect restarts whenever one of the three keys changes, so navigation waits for the last
    // of them to arrive.
    LaunchedEffect(receiptData, uploadConfig, firstScreenType) {
        if (receiptData != null && uploadConfig != null && firstScreenType != null) {
            when (firstScreenType) {
                FirstScreenType.Camera -> navigator.navigateToCamera(receiptData, uploadConfig)
                FirstScreenType.ReceiptsChecklist -> navigator.navigateToReceiptsChecklist(receiptData, uploadConfig)
            }
        }
    }
}

@Composable
fun LaunchContent(uiState: LaunchState, onRetry: () -> Unit) {
    // Only top and bottom insets are applied; horizontal padding from the Scaffold is ignored.
    Scaffold(modifier = Modifier.fillMaxSize(), containerColor = BackgroundColor) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // While loading, only the indicator is shown; a failed load shows its error and a retry.
            if (uiState.isLoading) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // This check is separate from isLoading, so a state with both set draws the indicator
            // and the error together.
            uiState.error?.let {
                ErrorContent(it, clickToggle = ErrorAction(stringResource(MR.strings.common_try_again), null, onRetry))
            }
        }
    }
}
