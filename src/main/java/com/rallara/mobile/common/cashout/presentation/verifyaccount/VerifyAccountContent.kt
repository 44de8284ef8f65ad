/*
 * Connects the verify-account screen's UI callbacks to navigation, the view model and the
 * confirmation bottom sheet. VerifyAccountContent reads the current VerifyAccountState and passes
 * its fields to VerifyAccountScaffold. Back and verify-later both call navigator.onBackPress.
 * Success-dialog dismissal and retry become view model intents. The call-to-action goes through
 * onCtaClick, which opens the sheet in the screen's coroutine scope.
 */
package com.rallara.mobile.common.cashout.presentation.verifyaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountIntent
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountState

// Opens the confirmation sheet unless a request is already in progress
internal fun onCtaClick(
    scope: CoroutineScope,
    model: VerifyAccountViewModel,
    state: UpsideBottomSheetState,
    uiState: State<VerifyAccountState>,
    ctaText: String,
) {
    // The loading flag is read inside the launched coroutine, so the check uses the state at the
    // moment the coroutine runs.
    scope.launch {
        // While loading, the tap is ignored and the sheet stays closed.
        if (!uiState.value.loading) {
            state.show()
        }
    }
}

/**
 * Retry builds TryAgain from the error the scaffold reports and the email read from uiState when
 * the button is tapped, not from the last composition.
 */
@Composable
internal fun VerifyAccountContent(
    model: VerifyAccountViewModel,
    navigator: CashoutRootComponentModel,
    scope: CoroutineScope,
    uiState: State<VerifyAccountState>,
    sheetState: UpsideBottomSheetState,
    cashOutDestinationUuid: String,
) {
    // Every uiState.value read here happens during composition, so each new state emitted by the
    // view model recomposes the scaffold with fresh values.
    VerifyAccountScaffold(
        email = uiState.value.email,
        isLoading = uiState.value.loading,
        error = uiState.value.error,
        verificationRequested = uiState.value.verificationRequested,
        onBackClick = {
            navigator.onBackPress()
        },
        onCtaClick = { ctaText ->
            onCtaClick(scope, model, sheetState, uiState, ctaText)
        },
        // Verifying later leaves the screen, as its back does.
        onVerifyLaterClick = {
            navigator.onBackPress()
        },
        onSuccessDialogDismiss = {
            model.onIntent(VerifyAccountIntent.DismissSuccessDialog)
        },
        onTryAgainClick = { error ->
            model.onIntent(VerifyAccountIntent.TryAgain(error, uiState.value.email))
        },
    )
}
