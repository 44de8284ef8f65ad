/*
 * Records a referral call-to-action click tagged as coming from a deep link, then shows the root
 * fragment on the EarnMore tab with the share view marked as reached from outside deep links, and
 * always reports the link as handled.
 */
package com.rallara.consumer.android.deep.link.share

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.utils.Navigator

/**
 * Handle deep link to open Share page
 */
class ShareDeepLinkHandler(
    private val analyticTracker: GlobalAnalyticTracker,
    private val navigator: Navigator,
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        // The fixed label is sent with every share deep link, and tracking runs before navigation.
        analyticTracker.trackRefCtaClick("mixpanel-deeplink")
        navigator.showRootFragment(
            NavigatorMapData(
                initialRoute = NavigationTab.EarnMore.id,
                openMyReferralsFragment = false,
                shareViewCameFrom = ShareViewCameFrom.OutsideDeeplinks,
            )
        )
        return true
    }
}
