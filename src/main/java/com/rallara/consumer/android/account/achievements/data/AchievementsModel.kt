/*
 * Defines the sealed family of achievement row models; each subclass fixes its row type code
 * through the base constructor.
 */
package com.rallara.consumer.android.account.achievements.data

import android.net.Uri
import com.rallara.consumer.android.data.source.achievements.Achievement
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree
import com.rallara.consumer.android.model.realm.ReferralProgram

/**
 * Because the class is sealed, a when over its subclasses can cover every row kind.
 */
sealed class AchievementsModel(@Type val type: Int) {
    /**
     * The earnings summary is optional and defaults to null.
     */
    class AchievementsHeaderModel(val headerText: String, val lifeTimeEarningsModel: LifeTimeEarningsModel? =null) : AchievementsModel(ACHIEVEMENTS_HEADER)
    /**
     * There is a single shared instance of this row, so swapping it for the clicked object changes
     * only which object sits at that index.
     */
    object NotifyAchievementModel : AchievementsModel(NOTIFY)
    object NotifyAchievementClickedModel : AchievementsModel(NOTIFY_CLICKED)
    class AchievementModel(
        val achievement: Achievement,
        val uri: Uri,
        val title: CharSequence,
        val message: CharSequence
    ) : AchievementsModel(ACHIEVEMENT)
    class UnlockedAchievementModel(
        val achievement: Achievement,
        val uri: Uri,
        val title: CharSequence,
        val message: CharSequence,
        val friends: Collection<ReferralNetworkReferree>
    ) : AchievementsModel(UNLOCKED_ACHIEVEMENT)
    /**
     * Holds the invited and active friends together with the referral program.
     */
    class AchievementsFooterModel(
        val invitedFriends: Collection<ReferralNetworkReferree>,
        val activeFriends: Collection<ReferralNetworkReferree>,
        val referralProgram: ReferralProgram
    ) : AchievementsModel(ACHIEVEMENTS_FOOTER)
}
