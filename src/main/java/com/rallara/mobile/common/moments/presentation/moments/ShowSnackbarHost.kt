package com.rallara.mobile.common.moments.presentation.moments

import androidx.compose.material3.y0_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showSnackbarHost(
    snackbarHostState: y0_2,
    message: String
) {
    // Passes the state and message to y0_2.b unchanged.
    y0_2.b(snackbarHostState, message)
}
