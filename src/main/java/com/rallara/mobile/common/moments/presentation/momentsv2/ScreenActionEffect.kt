/*
 * Sends ScreenAction to the view model only while the held UI state is not loading.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import kotlinx.coroutines.CoroutineScope
import momentsmodel.MomentsUiState
import momentsmodel.ScreenAction
import state.StateHolder

suspend fun CoroutineScope.screenActionEffect(
    viewModel: MomentsV2ViewModel,
    stateHolder: StateHolder<MomentsUiState>
) {
    // The current state value is read once, and a loading state skips the action entirely.
    if (!stateHolder.value.isLoading) {
        viewModel.send(ScreenAction)
    }
}
