/*
 * Creates AutoScrollInfiniteTutorialViewModel for ViewModelProvider from the given repositories,
 * and leaving the delay repository null gives the view model its default five-second delay.
 */
package com.rallara.consumer.android.tutorial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreenDelayRepository
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreensRepository

internal class AutoScrollInfiniteTutorialViewModelFactory(
    private val screensRepository: IBaseTutorialScreensRepository,
    private val screenDelayRepository: IBaseTutorialScreenDelayRepository? = null,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the new view model is cast to whatever type was
        // requested.
        @Suppress("UNCHECKED_CAST")
        return AutoScrollInfiniteTutorialViewModel(
            screensRepository = screensRepository,
            screenDelayRepository = screenDelayRepository
        ) as T
    }
}
