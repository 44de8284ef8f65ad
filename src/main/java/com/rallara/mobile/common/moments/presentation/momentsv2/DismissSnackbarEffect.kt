/*
 * Shows a snackbar that carries the given message and a localized dismiss label as its action,
 * built through AppSnackbarVisuals.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.resources.localized
import com.rallara.mobile.common.design.resources.Strings

suspend fun CoroutineScope.dismissSnackbarEffect(
    controller: SnackbarHostState,
    message: String
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is taken, so the calling
    // coroutine stays busy until then.
    controller.showSnackbar(
        AppSnackbarVisuals(message = message, actionLabel = Strings.dismissAction.localized())
    )
}
