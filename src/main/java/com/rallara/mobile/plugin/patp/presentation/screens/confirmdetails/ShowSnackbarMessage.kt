/*
 * Shows the message in a snackbar, suspending until the snackbar is dismissed.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import androidx.compose.material3.SnackbarHostState

private suspend fun showSnackbarMessage(snackbarHostState: SnackbarHostState, message: String) {
            snackbarHostState.showSnackbar(message)
        }
