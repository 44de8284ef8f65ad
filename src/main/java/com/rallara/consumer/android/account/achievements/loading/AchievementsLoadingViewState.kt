/*
 * A sealed view state with a single case that carries both navigation flags and the achievements
 * set the fragment checks.
 */
package com.rallara.consumer.android.account.achievements.loading

import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.data.source.achievements.Achievement

sealed class AchievementsLoadingViewState {

    class OpenAchievements @JvmOverloads constructor(val openMyReferralsFragment: Boolean,
                                                     val shareViewCameFrom: ShareViewCameFrom,
                                                     val achievements: LinkedHashSet<Achievement> = LinkedHashSet()) : AchievementsLoadingViewState()
}
