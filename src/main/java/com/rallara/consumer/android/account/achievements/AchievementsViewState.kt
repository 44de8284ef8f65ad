/*
 * States the achievements screen renders. Loading and Close carry nothing, Data carries the loaded
 * achievements, and Error carries the failure.
 */
package com.rallara.consumer.android.account.achievements

import com.rallara.consumer.android.account.achievements.data.AchievementsData

sealed class AchievementsViewState {
    object Loading : AchievementsViewState()
    class Data(val achievementsData: AchievementsData) : AchievementsViewState()
    class Error(val throwable: Throwable) : AchievementsViewState()
    object Close: AchievementsViewState()
}
