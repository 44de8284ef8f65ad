package com.rallara.consumer.android.account.achievements.ui

import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.utils.Navigator

/**
 * Navigation out of the achievements screen, on behalf of its view model.
 */
class AchievementsNavigator(
    private val mainActivity: MainActivity,
    private val navigator: Navigator,
    private val shareViewCameFrom: ShareViewCameFrom
) {

    /** Opens the referral screen on its share page, tagged with where the achievements came from. */
    fun inviteFriends() {
        if (mainActivity.isFinishing) return
        navigator.showReferralFragment(false, shareViewCameFrom)
    }
}
