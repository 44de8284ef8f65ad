/*
 * Handles the deep link by logging a referral call-to-action click, then opening the root screen
 * on the EarnMore tab with the referrals view requested. The link's parameters and the app config
 * are not read.
 */
package com.rallara.consumer.android.deep.link.network.my

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.utils.Navigator

/**
 * Deep link handler for opening my network screen
 */
class MyNetworkDeepLinkHandler(private val analyticTracker: GlobalAnalyticTracker,
                               private val navigator: Navigator) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        analyticTracker.trackRefCtaClick("mixpanel-deeplink")
        navigator.showRootFragment(NavigatorMapData(
            shareViewCameFrom = ShareViewCameFrom.OutsideDeeplinks,
            initialRoute = NavigationTab.EarnMore.id,
            openMyReferralsFragment = true
        ))
        // Always reports the link as handled, since no input can make it fail.
        return true
    }
}
