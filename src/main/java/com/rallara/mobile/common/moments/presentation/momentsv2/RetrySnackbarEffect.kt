/*
 * Shows a snackbar with the message and a localized retry label as its action, the same shape as
 * the dismiss effect but with another label.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.resources.localized
import com.rallara.mobile.common.design.resources.Strings

suspend fun CoroutineScope.retrySnackbarEffect(
    controller: SnackbarHostState,
    message: String
) {
    // The call suspends until the snackbar closes; its result is not used here, so a tap on retry
    // is not reported from this effect.
    controller.showSnackbar(
        AppSnackbarVisuals(message = message, actionLabel = Strings.retryAction.localized())
    )
}
