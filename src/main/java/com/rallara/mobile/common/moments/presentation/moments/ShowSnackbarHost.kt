package com.rallara.mobile.common.moments.presentation.moments

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showSnackbarHost(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    // Shows the message unchanged, with no action.
    snackbarHostState.showSnackbar(message)
}
