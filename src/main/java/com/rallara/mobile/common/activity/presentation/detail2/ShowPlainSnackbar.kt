/*
 * Shows a snackbar with only the given text and no action argument, suspending until showSnackbar
 * returns.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import Qg.SnackbarMessage
import androidx.compose.material3.SnackbarHostState

internal suspend fun Any.showPlainSnackbar(controller: SnackbarHostState, text: String) {
    controller.showSnackbar(SnackbarMessage(text))
}
