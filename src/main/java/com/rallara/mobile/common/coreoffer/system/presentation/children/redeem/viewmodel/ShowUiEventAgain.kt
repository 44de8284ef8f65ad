package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import androidx.compose.material3.SnackbarHostState
import events.UiEvent

private suspend fun showUiEventAgain(
    hostState: SnackbarHostState,
    event: UiEvent
) {
    // Same call as showUiEvent, so it also suspends and needs a coroutine.
    hostState.showSnackbar(event)
}
