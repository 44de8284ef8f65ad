package com.rallara.rewrite

import android.app.Application
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.stuffing.bindings.ApplicationInterface
import com.stripe.android.PaymentConfiguration
import io.branch.referral.Branch
import com.rallara.consumer.android.R
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * The rewrite app, run by the application delegate when the decision picks it: starts Koin with
 * the rewrite's modules, sets up Branch, whose sessions the main activity starts, and Zendesk
 * Support, where the privacy (CCPA) requests are filed, and Stripe, which the card screens use.
 */
class RewriteApplicationDelegate(private val application: Application) : ApplicationInterface {
    override fun onCreate() {
        KoinInit(application).init()
        Branch.getAutoInstance(application)
        Zendesk.INSTANCE.init(application, application.getString(R.string.zendesk_url), application.getString(R.string.zendesk_app_id), application.getString(R.string.zendesk_oauth_client_id))
        Support.INSTANCE.init(Zendesk.INSTANCE)
        PaymentConfiguration.init(application, application.getString(R.string.stripe_publishable_key))
    }
}
