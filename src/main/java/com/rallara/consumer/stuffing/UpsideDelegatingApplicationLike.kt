/*
 * Chooses at start-up between the rewrite and the legacy app, using RewriteDecisionHelper, and
 * returns the matching delegate application. For the chosen side it builds a SingleAppModule,
 * publishes it through AppModuleHolder, initializes it, and only then creates the delegate. It
 * then enables that side's main activity and disables the other side's in the package manager, so
 * only the chosen main activity can be started.
 */
package com.rallara.consumer.stuffing

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.decision.helper.RewriteDecisionHelper
import com.rallara.stuffing.bindings.AppModuleHolder
import com.rallara.stuffing.bindings.ApplicationInterface
import com.rallara.stuffing.bindings.ApplicationLikeBase
import com.rallara.stuffing.lib.SingleAppModule
import com.rallara.rewrite.RewriteApplicationDelegate

class UpsideDelegatingApplicationLike(app: Application) : ApplicationLikeBase(app) {
    /**
     * Created lazily, so the helper is built only when createApplication first asks for a
     * decision.
     */
    private val rewriteDecisionHelper by lazy {
        RewriteDecisionHelper(app, SEGMENT_ANALYTICS_TAG)
    }

    override fun createApplication(): ApplicationInterface {
        val activePackage: ComponentName
        val disabledPackage: ComponentName
        // Both branches assign activePackage and disabledPackage, which lets them be vals without
        // initializers. The value of the if is the delegate returned at the end.
        val applicationToLoad = if (rewriteDecisionHelper.shouldLoadRewrite()) {
            activePackage = ComponentName(
                "com.rallara.consumer.android",
                APP_REWRITE_MAIN_ACTIVITY_CLASS_NAME,
            )
            disabledPackage = ComponentName(
                "com.rallara.consumer.android",
                APP_LEGACY_MAIN_ACTIVITY_CLASS_NAME,
            )

            val appModule = SingleAppModule(
                mApplication,
                APP_REWRITE_MAIN_ACTIVITY_CLASS_NAME,
                "new",
            )

            // Stored in the holder before initialize() runs, so code that reads AppModuleHolder
            // during or after initialization finds this module.
            AppModuleHolder.appModule = appModule
            appModule.initialize()

            RewriteApplicationDelegate(mApplication)
        } else {
            activePackage = ComponentName(
                "com.rallara.consumer.android",
                APP_LEGACY_MAIN_ACTIVITY_CLASS_NAME,
            )
            disabledPackage = ComponentName(
                "com.rallara.consumer.android",
                APP_REWRITE_MAIN_ACTIVITY_CLASS_NAME,
            )

            val appModule = SingleAppModule(
                mApplication,
                APP_LEGACY_MAIN_ACTIVITY_CLASS_NAME,
                "existing",
            )

            AppModuleHolder.appModule = appModule
            appModule.initialize()

            App(mApplication)
        }

        // Only the main activity of the chosen app stays enabled
        mApplication.packageManager.setComponentEnabledSetting(
            activePackage,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )

        // DONT_KILL_APP keeps the running process alive while the components change state. The
        // setting persists across launches, so a later launch that decides the other way flips
        // both components back.
        mApplication.packageManager.setComponentEnabledSetting(
            disabledPackage,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )

        return applicationToLoad
    }

    companion object {
        private const val SEGMENT_ANALYTICS_TAG =
            "stuffing-decision-helper-application"

        private const val APP_REWRITE_MAIN_ACTIVITY_CLASS_NAME =
            "com.rallara.rewrite.MainActivity"
        private const val APP_LEGACY_MAIN_ACTIVITY_CLASS_NAME =
            "com.rallara.consumer.android.activities.MainActivity"
    }
}
