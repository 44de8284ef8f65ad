/*
 * Sends the inbox deep link to the navigator without reading the link or the app configuration.
 * Every call returns true once the inbox activity has been started.
 */
package com.rallara.consumer.android.inbox

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler

/**
 * The inbox deep link (no parameters) opens the inbox.
 */
class InboxDeepLinkHandler(private val inboxNavigator: InboxNavigator) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        inboxNavigator.showInbox()
        return true
    }
}
