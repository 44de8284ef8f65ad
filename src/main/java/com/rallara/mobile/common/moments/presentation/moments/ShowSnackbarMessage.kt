package com.rallara.mobile.common.moments.presentation.moments

import com.rallara.mobile.common.design.resources.Strings
import Qg.SnackbarMessage
import androidx.compose.material3.y0_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showSnackbarMessage(
    snackbarHostState: y0_2,
    message: String
) {
    // The message always carries the shared snackbar icon from Strings.
    snackbarHostState.a(
        SnackbarMessage(
            message = message,
            icon = Strings.snackbarIcon
        )
    )
}
