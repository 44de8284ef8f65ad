/*
 * Handles a privacy-support deep link by opening the root screen with the CcpaSupport start
 * direction, ignoring the link's parameters and the app config.
 */
package com.rallara.consumer.android.deep.link.ccpa.support

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.utils.Navigator

class CcpaSupportDeepLinkHandler(
    private val navigator: Navigator
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        navigator.showRootFragment(NavigatorMapData(directionOnStart = NavigatorMapDataDirection.CcpaSupport))

        // Always reports the link handled, since nothing is validated.
        return true
    }
}
