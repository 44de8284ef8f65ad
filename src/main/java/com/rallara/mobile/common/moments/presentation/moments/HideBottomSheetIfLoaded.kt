/*
 * Sends HideDetailEvent to the view model only while the held MomentsState is not loading.
 */
package com.rallara.mobile.common.moments.presentation.moments

import Bj.MomentsState
import Bj.HideDetailEvent
import kotlinx.coroutines.CoroutineScope
import v0.StateHolder

internal suspend fun CoroutineScope.hideBottomSheetIfLoaded(
    stateHolder: StateHolder,
    viewModel: MomentsViewModel
) {
    // The cast throws if the holder's value is not a MomentsState.
    if (!(stateHolder.getValue() as MomentsState).isLoading) {
        viewModel.onEvent(HideDetailEvent)
    }
}
