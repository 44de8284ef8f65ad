package com.rallara.rewrite

import android.app.Application
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.stuffing.bindings.ApplicationInterface
import io.branch.referral.Branch

/**
 * The rewrite app, run by the application delegate when the decision picks it: starts Koin with
 * the rewrite's modules, and sets up Branch, whose sessions the main activity starts.
 */
class RewriteApplicationDelegate(private val application: Application) : ApplicationInterface {
    override fun onCreate() {
        KoinInit(application).init()
        Branch.getAutoInstance(application)
    }
}
