/*
 * Reacts to legacy data load states: every emission refreshes the balance, and a Loaded state with
 * streaks stores and tracks them, then rebinds the current UI state if it is Loaded so the streaks
 * show. Suspends while the flow is collected.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel
import com.rallara.consumer.android.main.LegacyDataViewModel

internal suspend fun DiscoverFragment.observeLegacyDataLoadState() {
    legacyDataViewModel.legacyDataLoadStateFlow.collect { legacyDataState ->
        // Refresh the balance whenever new legacy data arrives
        setBalance()

        if (legacyDataState is LegacyDataViewModel.LegacyLoadDataState.Loaded) {
            // Null streaks end the handling of this emission only, and collection carries on.
            val userStreaks = legacyDataState.userStreaks ?: return@collect
            userStreaksUiModel = userStreaks
            legacyDataViewModel.trackViewedUserStreaks(userStreaks)

            if (viewModel.uiStateLiveData.value is DiscoverViewModel.UiState.Loaded) {
                bindLoadedState(viewModel.uiStateLiveData.value as DiscoverViewModel.UiState.Loaded, true)
            }
        }
    }
}
