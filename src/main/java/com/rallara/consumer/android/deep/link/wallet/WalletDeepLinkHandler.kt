/*
 * Shows the root fragment with the wallet as its start direction for any deep link, ignoring its
 * parameters and the app config.
 */
package com.rallara.consumer.android.deep.link.wallet

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.utils.Navigator

/**
 * Handle deep link to open Wallet page
 */
class WalletDeepLinkHandler(
    private val navigator: Navigator,
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        navigator.showRootFragment(
            NavigatorMapData(
                directionOnStart = NavigatorMapDataDirection.Wallet
            )
        )
        // Always reports handled; WalletAddCardDeepLinkHandler can also land on this same
        // direction.
        return true
    }
}
