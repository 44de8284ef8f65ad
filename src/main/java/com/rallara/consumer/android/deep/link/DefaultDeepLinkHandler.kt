/*
 * A fallback handler that ignores the link's contents and navigates to a fixed start screen.
 */
package com.rallara.consumer.android.deep.link

import com.rallara.consumer.android.utils.Navigator

class DefaultDeepLinkHandler constructor(private val navigator: Navigator) : DeepLinkHandler {
    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        navigator.showLastClaimedAsFirstViewOrStartMapFragment()

        // Always true, so any link reaching here counts as processed.
        return true
    }
}
