/*
 * Passes the dependency provider and both flags into the view model, whose constructor takes
 * arguments that ViewModelProvider cannot supply by itself.
 */
package com.rallara.consumer.android.account.achievements.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.analytic.ShareViewCameFrom

class AchievementsLoadingViewModelFactory(private val appDependencyProvider: AppDependencyProvider,
                                          private val openMyReferralsFragment: Boolean,
                                          private val shareViewCameFrom: ShareViewCameFrom)
    : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds an AchievementsLoadingViewModel. The unchecked cast
     * means a request for any other class fails once the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AchievementsLoadingViewModel(
                    appDependencyProvider,
                    openMyReferralsFragment,
                    shareViewCameFrom
            ) as T
}
