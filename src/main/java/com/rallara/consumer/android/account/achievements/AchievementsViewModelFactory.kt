/*
 * Creates the achievements view model from the dependency provider, navigator and share helper
 * that it holds.
 */
package com.rallara.consumer.android.account.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.achievements.ui.AchievementsNavigator

class AchievementsViewModelFactory(
    private val appDependencyProvider: AppDependencyProvider,
    private val achievementsNavigator: AchievementsNavigator,
    private val sendShareHelper: SendShareHelper
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds AchievementsViewModel, so the unchecked cast fails at
     * the caller if another class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AchievementsViewModel(appDependencyProvider, achievementsNavigator, sendShareHelper) as T
}
