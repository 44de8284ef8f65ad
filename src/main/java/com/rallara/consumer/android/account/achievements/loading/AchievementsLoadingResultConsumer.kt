/*
 * Wraps a loaded achievements set in an OpenAchievements state with the model's flags, so the
 * fragment opens the new referral screen when the set is non-empty.
 */
package com.rallara.consumer.android.account.achievements.loading

import com.rallara.consumer.android.account.achievements.loading.AchievementsLoadingViewState.OpenAchievements
import com.rallara.consumer.android.data.source.achievements.Achievement
import io.reactivex.functions.Consumer

internal class AchievementsLoadingResultConsumer(private val model: AchievementsLoadingViewModel) : Consumer<LinkedHashSet<Achievement>> {

    override fun accept(achievements: LinkedHashSet<Achievement>) {
        // postValue may be called from a background thread; LiveData delivers the value on the
        // main thread.
        model.viewStateLiveData.postValue(
                OpenAchievements(model.openMyReferralsFragment, model.shareViewCameFrom, achievements)
        )
    }
}
