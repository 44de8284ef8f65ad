/*
 * On any error, posts an OpenAchievements state with the model's two flags and an empty
 * achievements set, so the fragment still navigates to the referral screen.
 */
package com.rallara.consumer.android.account.achievements.loading

import com.rallara.consumer.android.account.achievements.loading.AchievementsLoadingViewState.OpenAchievements
import io.reactivex.functions.Consumer

internal class AchievementsLoadingErrorConsumer(private val model: AchievementsLoadingViewModel) : Consumer<Throwable> {

    /**
     * The throwable itself is not inspected; every failure maps to the same state.
     */
    override fun accept(throwable: Throwable) =
            model.viewStateLiveData.postValue(
                    OpenAchievements(model.openMyReferralsFragment, model.shareViewCameFrom)
            )
}
