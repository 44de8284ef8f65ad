/*
 * Builds TakeOverViewModel from the saved-state handle, reading which takeover to show and giving
 * all three use cases the same text override repository.
 */
package com.rallara.consumer.android.takeover.presentation

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.takeover.domain.GetConstantsUseCase
import com.rallara.consumer.android.takeover.domain.GetForceUpgradeTextUseCase
import com.rallara.consumer.android.takeover.domain.GetFullOutageTextUseCase

class TakeOverViewModelFactory : AbstractSavedStateViewModelFactory() {

    /**
     * The cast is unchecked: whatever modelClass is requested, this returns a TakeOverViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val appDependencyProvider = App.getAppDependencyProvider()

        val textRepository = appDependencyProvider.textOverrideRepository

        // A missing "state" key defaults to 0, which is Outage.
        val state = TakeOverViewModel.State.fromValue(handle.get<Int>("state") ?: 0)

        return TakeOverViewModel(
            GetFullOutageTextUseCase(textRepository),
            GetForceUpgradeTextUseCase(textRepository),
            GetConstantsUseCase(textRepository),
            state
        ) as T
    }
}
