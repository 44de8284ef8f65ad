/*
 * Records per site whether more offers were requested, as a boolean flag in a dedicated
 * preferences file, and reports each request to analytics.
 */
package com.rallara.consumer.android.data.source.site.local

import android.content.Context
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

class RequestMoreOffersPrefs(context: Context, private val analyticTracker: GlobalAnalyticTracker) {

    private val prefs = BaseSharedPreferencesProvider(context = context, "upsidePrefs")

    /**
     * The prefix is fixed, so different site UUIDs always give different keys, such as
     * MORE_OFFERS_REQUESTEDs1 for "s1".
     */
    private fun key(siteUuid: String) = MORE_OFFERS_REQUESTED_KEY + siteUuid

    fun clearMoreOffersRequested(siteUuid: String) {
        prefs.remove(key(siteUuid))
    }

    /**
     * Gives false when the flag was never set or has been cleared.
     */
    fun hasMoreOffersBeenRequested(siteUuid: String): Boolean = prefs.getBoolean(key(siteUuid), false)

    fun setMoreOffersRequested(siteUuid: String) {
        prefs.setBoolean(key(siteUuid), true)
        // Tracking runs on every call, even when the flag was already true.
        analyticTracker.trackRequestForLimitedOffers(siteUuid)
    }

    companion object {
        private const val MORE_OFFERS_REQUESTED_KEY = "MORE_OFFERS_REQUESTED"
    }
}
