/*
 * Shows a plain message snackbar with no action label, suspending until the snackbar goes away.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.messageSnackbarEffect(
    controller: SnackbarHostState,
    message: String
) {
    controller.showSnackbar(message = message)
}
