/*
 * Answers any cash-out deep link by asking the navigator for the root fragment with the cash-out
 * direction as its start direction; the link's parameters and the app config are not read.
 */
package com.rallara.consumer.android.deep.link.out.cash

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.utils.Navigator

/**
 * Handle deep link to open Cash-out page
 */
class CashOutDeepLinkHandler(
    private val navigator: Navigator,
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        navigator.showRootFragment(
            NavigatorMapData(
                directionOnStart = NavigatorMapDataDirection.CashOut()
            )
        )
        // Unconditional true: the link always counts as handled.
        return true
    }
}
