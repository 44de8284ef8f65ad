/*
 * Detects the first launch after install by checking whether the stored last-opened time is still
 * zero. On that launch it records first-open analytics, flags the fresh install in preferences and
 * asks the one-link handler to check the install referrer. Nothing here writes appLastOpenedAt, so
 * the check passes again on each call while that value stays zero.
 */
package com.rallara.consumer.android.receivers

import android.content.Context
import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.deep.link.onelink.OneLinkHandler
import com.rallara.consumer.android.utils.managers.PrefsManager

class InstallDetector (
    private val prefsManager: PrefsManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val analyticTracker: GlobalAnalyticTracker,
    private val oneLinkHandler: OneLinkHandler
) {
    private fun track() {
        analyticTracker.trackAppOpenAfterInstall()
        firebaseAnalyticsHelper.trackFirstOpen()
    }

    /**
     * Check if current session is first after install and track it to analytic tools
     */
    fun checkFirstInstall(context: Context) {
        if (prefsManager.appLastOpenedAt == 0L) {
            track()

            prefsManager.apply {
                isFreshAppInstall = true
            }

            // Runs after isFreshAppInstall is set, so referrer handling can already see the
            // fresh-install flag.
            oneLinkHandler.checkInstallReferrer(context)
        }
    }
}
