/*
 * Runs the injected action for any link routed here, ignoring the link's parameters and the app
 * config.
 */
package com.rallara.consumer.android.deep.link.account.email.verification

import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler

open class EmailVerificationDeepLinkHandler(
    val action: Runnable
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        action.run()

        // Always reports the link handled.
        return true
    }
}
