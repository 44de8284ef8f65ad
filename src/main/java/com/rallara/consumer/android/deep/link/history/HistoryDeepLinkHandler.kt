/*
 * Opens the root screen on the CashBack tab for any history link, ignoring its parameters and the
 * app config.
 */
package com.rallara.consumer.android.deep.link.history

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.utils.Navigator

class HistoryDeepLinkHandler(
    private val navigator: Navigator
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        // The tab is fixed, so unlike ActivityTabDeepLinkHandler no config flag can redirect it,
        // and handle always returns true.
        val tab = NavigationTab.CashBack

        navigator.showRootFragment(NavigatorMapData(initialRoute = tab.id))

        return true
    }
}
