/*
 * Shows the visuals in a snackbar, suspending until it is dismissed or its action is performed.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals

private suspend fun showUiEvent(
    hostState: SnackbarHostState,
    event: SnackbarVisuals
) {
    hostState.showSnackbar(event)
}
