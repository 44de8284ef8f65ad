/*
 * Opens the root screen on a starting tab chosen by a config flag, ignoring the link's parameters
 * and always reporting success.
 */
package com.rallara.consumer.android.deep.link.history

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.utils.Navigator

class ActivityTabDeepLinkHandler(
    private val navigator: Navigator,
    private val configProvider: ConfigProvider
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        // With user streaks enabled the Activity tab opens; otherwise the link falls back to the
        // CashBack tab, the same one HistoryDeepLinkHandler uses.
        val tab = if (configProvider.isUserStreaksEnabled) NavigationTab.Activity else NavigationTab.CashBack

        navigator.showRootFragment(NavigatorMapData(initialRoute = tab.id))

        return true
    }
}
