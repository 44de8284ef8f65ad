/*
 * Shows a snackbar with the given text and the Strings.alternateSnackbarAction label, suspending
 * until showSnackbar returns.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import Mm.Strings
import Qg.SnackbarMessage
import androidx.compose.material3.SnackbarHostState

internal suspend fun Any.showAlternateActionSnackbar(controller: SnackbarHostState, text: String) {
    controller.showSnackbar(SnackbarMessage(text, action = Strings.alternateSnackbarAction))
}
