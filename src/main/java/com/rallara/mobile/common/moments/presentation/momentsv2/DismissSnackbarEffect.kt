package com.rallara.mobile.common.moments.presentation.momentsv2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import snackbar.SnackbarMessage
import com.rallara.mobile.common.design.resources.Strings

/**
 * Like the retry snackbar but the action is labelled as dismiss.
 */
suspend fun CoroutineScope.dismissSnackbarEffect(
    controller: SnackbarHostState,
    message: String
) {
    controller.showSnackbar(
        SnackbarMessage(message = message, actionLabel = Strings.dismissAction)
    )
}
